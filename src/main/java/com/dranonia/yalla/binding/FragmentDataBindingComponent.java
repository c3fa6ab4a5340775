package com.dranonia.yalla.binding;

import android.databinding.DataBindingComponent;
import android.support.v4.app.Fragment;

/**
 * The component the fragments hand to DataBindingUtil. The binding adapters are static, so it only
 * keeps the fragment it was made for.
 */
public class FragmentDataBindingComponent implements DataBindingComponent {
    private final Fragment fragment;

    public FragmentDataBindingComponent(Fragment fragment) {
        this.fragment = fragment;
    }
}

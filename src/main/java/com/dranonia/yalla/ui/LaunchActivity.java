package com.dranonia.yalla.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.dranonia.yalla.R;
import com.dranonia.yalla.ui.login.LoginFragment;

/**
 * Hosts the login screens: LoginFragment first, then the fragments it opens (showFragment).
 */
public class LaunchActivity extends BaseActivity {

    private FrameLayout fragmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentContainer = new FrameLayout(this);
        fragmentContainer.setId(R.id.fragment_container);
        setContentView(fragmentContainer);

        // After a recreation the fragment manager restores the shown fragments itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, LoginFragment.newInstance(), LoginFragment.TAG)
                    .commit();
        }
    }

    @Override
    protected View getRootLayout() {
        return fragmentContainer;
    }

    /**
     * Replaces the shown fragment; back returns to the previous one.
     */
    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(null)
                .commit();
    }
}

/*
 * Declares the views and bindable variables of the home fragment layout, with abstract setters
 * left to the implementing class that refreshes the views. The subclass constructor hands in the
 * view references, which are stored as final public fields. Each getter returns the last value
 * stored in its protected field. The static inflate and bind overloads use the default
 * DataBindingComponent when none is given, and each one produces an instance tied to
 * R.layout.fragment_home.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dranonia.yalla.common.RetryCallback;
import com.dranonia.yalla.ui.home.HomeFragment;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Resource mResource;
    @Bindable
    protected Status mWebStatus;
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected HomeFragment mLayoutBinder;
    @Bindable
    protected RetryCallback mRetryCallback;

    // views
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.ImageView imgRefresh;
    @NonNull
    public final android.widget.LinearLayout lFilter;
    @NonNull
    public final android.widget.LinearLayout lRefresh;
    @NonNull
    public final RecyclerView listOffer;
    @NonNull
    public final NavigationView navigation;
    @NonNull
    public final AppCompatRadioButton radioAll;
    @NonNull
    public final AppCompatRadioButton radioFav;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    /**
     * localFieldCount is passed to ViewDataBinding, which sizes its tracking of observed fields.
     * The remaining arguments become the public view fields.
     */
    protected FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , DrawerLayout drawerLayout
        , android.widget.ImageView imgRefresh
        , android.widget.LinearLayout lFilter
        , android.widget.LinearLayout lRefresh
        , RecyclerView listOffer
        , NavigationView navigation
        , AppCompatRadioButton radioAll
        , AppCompatRadioButton radioFav
        , android.widget.RadioGroup radioGroup
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.imgRefresh = imgRefresh;
        this.lFilter = lFilter;
        this.lRefresh = lRefresh;
        this.listOffer = listOffer;
        this.navigation = navigation;
        this.radioAll = radioAll;
        this.radioFav = radioFav;
        this.radioGroup = radioGroup;
    }
    /**
     * Implementations must store the value in mResource, because getResource reads only that
     * field.
     */
    public abstract void setResource(@Nullable Resource Resource);
    @Nullable
    public Resource getResource() {
        return mResource;
    }
    /**
     * In FragmentHomeBindingImpl this setter stores the value and does nothing else.
     */
    public abstract void setWebStatus(@Nullable Status WebStatus);
    @Nullable
    public Status getWebStatus() {
        return mWebStatus;
    }

    /**
     * Implementations decide which views follow this flag. FragmentHomeBindingImpl disables the
     * refresh, filter and radio controls while it is true.
     */
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * The fragment stored here is read when the filter layout is clicked.
     */
    public abstract void setLayoutBinder(@Nullable HomeFragment LayoutBinder);
    @Nullable
    public HomeFragment getLayoutBinder() {
        return mLayoutBinder;
    }

    /**
     * The callback stored here is called when the included loading view asks to retry.
     */
    public abstract void setRetryCallback(@Nullable RetryCallback RetryCallback);
    @Nullable
    public RetryCallback getRetryCallback() {
        return mRetryCallback;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.dranonia.yalla.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view's layout parameters are
        // not resolved against a container.
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.dranonia.yalla.R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that already exists. The cast assumes the view was inflated from
        // fragment_home.
        return (FragmentHomeBinding)bind(bindingComponent, view, com.dranonia.yalla.R.layout.fragment_home);
    }
}

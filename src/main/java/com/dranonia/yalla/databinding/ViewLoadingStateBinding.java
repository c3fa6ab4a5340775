/*
 * Declares the binding for the loading-state layout. It exposes the layout's error text, progress
 * bar and retry button as final fields, and holds three bindable values: a retry callback, a
 * Resource and a filter-view flag. The setters for those values are abstract, so the subclass
 * decides how a change schedules view updates. The static inflate and bind methods are the entry
 * points. Every overload that takes no DataBindingComponent fills in DataBindingUtil's default
 * component, and every path ends in DataBindingUtil with R.layout.view_loading_state, typed as
 * this class.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranonia.yalla.R;
import com.dranonia.yalla.common.RetryCallback;
import com.dranonia.yalla.web.Resource;

@SuppressWarnings("unchecked")
public abstract class ViewLoadingStateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView errorMsg;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final Button retry;

    /**
     * The subclass setters write these protected fields; the getters below only read them back.
     */
    @Bindable
    protected RetryCallback mCallback;
    @Bindable
    protected Resource mResource;
    @Bindable
    protected boolean mIsFilterView;

    /**
     * The subclass passes the views in this order after looking them up. _localFieldCount is the
     * number of observable fields it watches, which is 0 for this layout.
     */
    protected ViewLoadingStateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView errorMsg
        , ProgressBar progressBar
        , Button retry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMsg = errorMsg;
        this.progressBar = progressBar;
        this.retry = retry;
    }

    public abstract void setCallback(@Nullable RetryCallback Callback);

    @Nullable
    public RetryCallback getCallback() {
        return mCallback;
    }

    public abstract void setResource(@Nullable Resource Resource);

    @Nullable
    public Resource getResource() {
        return mResource;
    }

    public abstract void setIsFilterView(boolean IsFilterView);

    public boolean getIsFilterView() {
        return mIsFilterView;
    }

    @NonNull
    public static ViewLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned view to a parent itself.
        return DataBindingUtil.<ViewLoadingStateBinding>inflate(inflater, R.layout.view_loading_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the returned root gets no layout
        // parameters from a parent.
        return DataBindingUtil.<ViewLoadingStateBinding>inflate(inflater, R.layout.view_loading_state, null, false, bindingComponent);
    }
    public static ViewLoadingStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewLoadingStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (ViewLoadingStateBinding)bind(bindingComponent, view, R.layout.view_loading_state);
    }
}

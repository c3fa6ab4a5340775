/*
 * Shows the client's profile in four editable fields and sends edits back through
 * ProfileViewModel. After inflation, onActivityCreated gets the view model, observes two streams
 * (the loaded profile and the result of an update) and then passes the client user id to the view
 * model. handleProfileResponse fills the fields from a successful load. onClickSendEmail gathers
 * the fields into a User and hands it to updateMutable, and handleUpdateResponse reports the
 * outcome in a snackbar. Both handlers drive the binding's shared loading and web-status flags.
 */
package com.dranonia.yalla.ui.home;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.binding.AutoClearedValue;
import com.dranonia.yalla.binding.FragmentDataBindingComponent;
import com.dranonia.yalla.dagger.Injectable;
import com.dranonia.yalla.databinding.FragmentProfileBinding;
import com.dranonia.yalla.ui.BaseActivity;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.home.viewmodel.ProfileViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment implements Injectable {
    public static final String TAG = "ProfileFragment";


    @Inject
    ViewModelProvider.Factory viewModelFactory;

    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<FragmentProfileBinding> mBinding;
    private ProfileViewModel viewModel;

    private Tracker mTracker;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentProfileBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false, dataBindingComponent);

        dataBinding.setLayoutBinder(this);
        mBinding = new AutoClearedValue<>(this, dataBinding);

        // onResume uses this without a null check, so it relies on onCreateView having run first.
        mTracker = YallaApplication.getDefaultTracker();
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the same ProfileViewModel instance survives configuration
        // changes for as long as the fragment does.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel.class);
        // Starts with the loading indicator off; the two handlers and onClickSendEmail toggle it
        // after this.
        mBinding.get().setIsLoading(false);
        // Both observers are bound to this fragment's lifecycle and are registered before the user
        // id is set below.
        viewModel.getRepo().observe(this, resource -> {
            handleProfileResponse(resource);
        });

        viewModel.getUpdateLiveData().observe(this, resource -> {
            handleUpdateResponse(resource);
        });

        // Set last, after both observers are in place.
        viewModel.setUserId(AppConstants.getClientUserId());

    }

    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reads the four fields as typed, with no local validation, and sends them as one update. The
     * result arrives in handleUpdateResponse.
     */
    public void onClickSendEmail() {
        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(getString(R.string.update_profile)).setAction(getString(R.string.button_press)).setLabel(getString(R.string.update_profile)).build());

        String email = mBinding.get().edtEmail.getText().toString();
        String name = mBinding.get().edtName.getText().toString();
        String mobile = mBinding.get().edtMobile.getText().toString();
        String city = mBinding.get().edtCity.getText().toString();
        // Clears any error left on the email field; nothing in this class sets a new one.
        mBinding.get().edtEmail.setError(null);

        // Stays on until handleUpdateResponse receives a result that is neither null nor LOADING.
        mBinding.get().setIsLoading(true);
        dismissKeyboard(mBinding.get().edtEmail.getWindowToken());

        ProfileViewModel.User user = new ProfileViewModel.User(name, email, mobile, city);

        viewModel.updateMutable(user);

    }

    /**
     * A null or LOADING resource returns early, which leaves the loading flag untouched. SUCCESS
     * with a user copies its name, email, mobile and city into the fields. SUCCESS with no data or
     * no user shows the server error, and ERROR shows the network error. In every case that gets
     * past the early return, the loading flag is cleared.
     */
    private void handleProfileResponse(Resource<ProfileViewModel.ResponseProfilePojo> resource) {
        if (resource == null || resource.status == Status.LOADING)
            return;
        mBinding.get().setWebStatus(resource.status);

        if (resource.status == Status.SUCCESS) {
            if (resource.data != null && resource.data.getUser() != null) {

                ProfileViewModel.User user = resource.data.getUser();

                mBinding.get().edtName.setText(user.getName());

                mBinding.get().edtEmail.setText(user.getEmail());

                mBinding.get().edtMobile.setText(user.getMobile());

                mBinding.get().edtCity.setText(user.getCity());

            } else {
                showMessage(false, getString(R.string.error_network_server));
            }
        } else if (resource.status == Status.ERROR) {
            showMessage(false, getString(R.string.error_network));
        }
        mBinding.get().setIsLoading(false);
        // Applies the new flag and field values right away instead of waiting for the next frame.
        mBinding.get().executePendingBindings();
    }

    /**
     * Follows the same pattern as handleProfileResponse. On SUCCESS, the server's status text is
     * shown as a success snackbar, and missing data shows the server error.
     */
    private void handleUpdateResponse(Resource<ProfileViewModel.ResponseProfileUpdatePojo> resource) {
        if (resource == null || resource.status == Status.LOADING)
            return;
        mBinding.get().setWebStatus(resource.status);

        if (resource.status == Status.SUCCESS) {
            if (resource.data != null) {
                showMessage(true, resource.data.status);
            } else {
                showMessage(false, getString(R.string.error_network_server));
            }
        } else if (resource.status == Status.ERROR) {
            showMessage(false, getString(R.string.error_network));
        }
        mBinding.get().setIsLoading(false);
        mBinding.get().executePendingBindings();
    }

    /**
     * Drops the message unless the fragment is at least STARTED; the host activity must be a
     * BaseActivity for the cast.
     */
    private void showMessage(boolean isSuccess, String msg) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (isSuccess) {
                ((BaseActivity) getActivity()).showSnackBar(msg);
            } else {
                ((BaseActivity) getActivity()).showErrorSnackBar(msg);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // [START set_current_screen]
        mTracker.setScreenName("Profile Screen");
        // Sends a screen view on every resume, including when the user returns from another app.
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // [END set_current_screen]
    }
}

/*
 * Shows a screen where a person enters an email to reset a password. The address is checked
 * against Android's email pattern and handed to the view model, whose observed results flow into
 * handleForgotPasswordResponse and then showMessage to update the snackbar and the loading button.
 * On success, dismissing the snackbar pops this screen off the back stack. The binding sits in an
 * AutoClearedValue, so callbacks that can outlive the view check it for null, and onPause resets
 * the view model on every pause.
 */
package com.dranonia.yalla.ui.login;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.util.Patterns;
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
import com.dranonia.yalla.databinding.FragmentForgotPasswordBinding;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.LaunchActivity;
import com.dranonia.yalla.ui.login.viewmodel.ForgotPasswordViewModel;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import javax.inject.Inject;

public class ForgotPasswordFragment extends BaseFragment implements Injectable {

    public static final String TAG="ForgotPasswordFragment";
    /**
     * Data binding component for the fragment
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * mBinding object for the views
     */
    private AutoClearedValue<FragmentForgotPasswordBinding> mBinding;

    /**
     * viewModel object
     */
    private ForgotPasswordViewModel viewModel;
    /**
     * ViewModel
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Reassigned on every resume before the screen view is sent.
     */
    private Tracker mTracker;

    public ForgotPasswordFragment() {
    }

    /**
     * Create an instance fragment of ForgotPasswordFragment
     * @return instantiates a new fragment object
     */
    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume records a new screen view, so returning to this screen counts again.
        mTracker = YallaApplication.getDefaultTracker();
        mTracker.setScreenName("Forget Password Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override

    /**
     * Initialising the databinding for the fragment
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentForgotPasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false, dataBindingComponent);
        binding.setLayoutBinder(this);
        // Ties the binding to this fragment so that get() yields null once the view is gone, which
        // the snackbar callback depends on.
        mBinding = new AutoClearedValue<>(this, binding);
        return binding.getRoot();
    }

    /**
     * Initialising the viewModel, the toolbar and the response observer
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model survives configuration changes;
        // viewModelFactory must already be injected at this point.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel.class);
        mBinding.get().setIsLoading(false);
        // The toolbar's navigation arrow uses the activity's normal back handling.
        mBinding.get().toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        mBinding.get().toolbar.setTitle(R.string.forgot_password);
        // The observer uses this fragment as its lifecycle owner, so results arrive through
        // handleForgotPasswordResponse.
        viewModel.getRepo().observe(this, new Observer<Resource<ForgotPasswordViewModel.ResponseForgotPasswordPojo>>() {
            @Override
            public void onChanged(@Nullable Resource<ForgotPasswordViewModel.ResponseForgotPasswordPojo> resource) {
                handleForgotPasswordResponse(resource);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause and needs viewModel, which is only assigned in onActivityCreated.
        viewModel.reset();
    }

    /**
     * ForgotPassword Response Object
     *
     * @param resource
     */
    private void handleForgotPasswordResponse(Resource<ForgotPasswordViewModel.ResponseForgotPasswordPojo> resource) {
        // Null and LOADING results are ignored, so the loading state stays on until a SUCCESS or
        // ERROR result arrives.
        if (resource == null || resource.status == Status.LOADING)
            return;

        if (resource.status == Status.SUCCESS) {
            // A SUCCESS result with no body is treated as a server error, not as success.
            if (resource.data != null) {
                showMessage(resource.data.isSuccess(), resource.data.getMessage());
            } else {
                mBinding.get().btnUpdate.loadingFailed();
                showMessage(false, getString(R.string.error_network_server));
            }
        } else if (resource.status == Status.ERROR) {
            mBinding.get().btnUpdate.loadingFailed();
            showMessage(false, getString(R.string.error_network));
        }

        // Logged at error level for every final result, including successful ones.
        Log.e(TAG, resource.toString());
        mBinding.get().setIsLoading(false);
        // Applies the isLoading change at once instead of on the next frame.
        mBinding.get().executePendingBindings();
    }

    private void showMessage(boolean success, String message) {
        // Below STARTED the message is dropped and the button state is left as it is.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (success) {
                ((LaunchActivity) getActivity()).showSnackBar(message, new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        super.onDismissed(snackbar, event);
                        // Once the person has left the screen its view and binding are gone.
                        if (mBinding.get() == null) {
                            return;
                        }
                        showForgotPasswordResetFragment(mBinding.get().edtEmail.getText().toString());
                        mBinding.get().edtEmail.getText().clear();
                    }
                });
                // The button shows success straight away while the snackbar is still visible.
                mBinding.get().btnUpdate.loadingSuccessful();
            } else {
                ((LaunchActivity) getActivity()).showErrorSnackBar(message);
                mBinding.get().btnUpdate.loadingFailed();
            }
        }
    }

    private void showForgotPasswordResetFragment(String email) {
        // Pops the back stack only while the fragment is at least STARTED, which avoids a fragment
        // transaction after state is saved.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public void onClickSendEmail() {
        // The press is tracked before validation, so presses with invalid input are counted too.
        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.forgot_password))
                .setAction(getString(R.string.button_press))
                .setLabel(getString(R.string.send_email_forget_pass))
                .build());
        String email = mBinding.get().edtEmail.getText().toString();
        if (email.isEmpty()) {
            mBinding.get().tlEmail.setErrorEnabled(true);
            mBinding.get().tlEmail.setError(getString(R.string.alert_email_empty));
        } else if (!isValidEmail(email)) {
            mBinding.get().tlEmail.setErrorEnabled(true);
            mBinding.get().tlEmail.setError(getString(R.string.alert_email_invalid));
        } else {
            // The error is cleared, loading is shown and the keyboard is hidden before the
            // request, so the field's error does not linger while waiting.
            mBinding.get().tlEmail.setErrorEnabled(false);
            mBinding.get().setIsLoading(true);
            mBinding.get().btnUpdate.startLoading();
            dismissKeyboard(mBinding.get().edtEmail.getWindowToken());
            forgotPasswordTask(email);
        }
    }

    /**
     * ForgotPasswordModel Task
     */
    private void forgotPasswordTask(String email) {
        // The result arrives through the LiveData observed in onActivityCreated, not as a return
        // value.
        viewModel.setEmail(email);
    }

    /**
     * Email Validation
     *
     * @param target
     */
    private boolean isValidEmail(CharSequence target) {
        // matches() requires the whole text to fit the pattern, so an address inside other text
        // fails.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}

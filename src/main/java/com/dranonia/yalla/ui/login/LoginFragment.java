package com.dranonia.yalla.ui.login;

import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonia.yalla.R;
import com.dranonia.yalla.binding.AutoClearedValue;
import com.dranonia.yalla.binding.FragmentDataBindingComponent;
import com.dranonia.yalla.dagger.Injectable;
import com.dranonia.yalla.databinding.FragmentLoginBinding;
import com.dranonia.yalla.model.LoginSession;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.LaunchActivity;
import com.dranonia.yalla.ui.home.HomeActivity;
import com.dranonia.yalla.ui.login.viewmodel.LoginViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import javax.inject.Inject;

/**
 * Login screen. Its public handlers are reachable from the layout through the layoutBinder set in
 * onCreateView.
 */
public class LoginFragment extends BaseFragment implements Injectable {

    public static final String TAG="LoginFragment";
    /**
     * Data binding component to bind the variables in UI.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * Binder for binding variables in UI
     */
    private AutoClearedValue<FragmentLoginBinding> mBinding;
    /**
     * Object: LoginViewModel
     */
    private LoginViewModel loginViewModel;

    /**
     * ProgressDialog
     */
    private ProgressDialog progressDialog = null;
    /**
     * viewModelFactory: injector variable to initialise the viewModel at the runtime.
     * Viewmodel: LoginViewModel
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public LoginFragment() {
    }

    /**
     * The creation of an instance fragment allowing the UI to create fragment for itself.
     *
     * @return LoginFragment returning the instance of the fragment
     */
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override

    /**
     * creation of the Fragment layout using the Data binding technique
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false, dataBindingComponent);
        binding.setLayoutBinder(this);
        this.mBinding = new AutoClearedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override

    /**
     * viewmodel creation when the the fragment is created.
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so viewModelFactory must be injected before
        // this point.
        loginViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LoginViewModel.class);
        mBinding.get().setIsLoading(false);
        // Results are delivered with this fragment as the lifecycle owner and handled in
        // handleLoginResponse.
        loginViewModel.getUser().observe(this, resource -> handleLoginResponse(resource));
    }

    /**
     * LoginModel Response Object
     *
     * @param resource
     */
    private void handleLoginResponse(Resource<LoginViewModel.ResponseLoginPojo> resource) {
        // Null and LOADING are ignored, so the button and any progress dialog stay as they are
        // until a final status arrives.
        if (resource == null || resource.status == Status.LOADING)
            return;

        if (resource.status == Status.SUCCESS) {
            if (resource.data != null) {
                //Login Success, Navigate
                mBinding.get().btnLogin.loadingSuccessful();
                // Only user_id from the response is stored in the session. The distance setting is
                // reset to AppConstants.DISTANCE on every successful login.
                LoginSession session = new LoginSession();
                session.userId = resource.data.user_id;
                AppConstants.saveLoginSession(session);
                AppConstants.setDistance(AppConstants.DISTANCE);
                // The session is saved before navigation because navigateToHome finishes this
                // activity.
                navigateToHome();
            } else {
                // A SUCCESS with no body is treated as a server error.
                mBinding.get().btnLogin.loadingFailed();
                showMessage(false, getString(R.string.error_network_server));
            }
        } else if (resource.status == Status.ERROR) {
            mBinding.get().btnLogin.loadingFailed();
            showMessage(false, getString(R.string.error_network));
        }
        // Only skipToHome creates the dialog. It is dismissed for success and error alike.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Log.e(TAG, resource.toString());
        mBinding.get().setIsLoading(false);
        mBinding.get().executePendingBindings();
    }

    /**
     * Removing the keyboard of the edit text once the fragment is resumed
     */
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, hiding a keyboard left open from the username field.
        dismissKeyboard(mBinding.get().edtUsername.getWindowToken());
    }

    /**
     * Reset the viewModels present in the fragment once the fragment is Paused
     */
    @Override
    public void onPause() {
        super.onPause();
        // reset() runs on every pause and relies on loginViewModel having been set in
        // onActivityCreated.
        loginViewModel.reset();
    }

    /**
     * Navigate the user to the HomeActivity once login process is successful
     */
    private void navigateToHome() {
        // HomeActivity is started before finish(), so the login screen is not left behind it.
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }

    /**
     * Skips the login by starting a login request with empty credentials
     */
    public void skipToHome() {
        // Each call creates a new dialog, and only the latest one is kept for handleLoginResponse
        // to dismiss.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        // Empty credentials are sent as-is, and the input fields are never validated on this path.
        loginTask("", "");
    }

    /**
     * Click Listener for SignUp button click
     */
    public void onClickSignUp() {
        showFragment(RegisterFragment.newInstance(), RegisterFragment.TAG);
    }

    /**
     * Adding the social login
     *
     * @param type
     */
    public void socialLogin(int type) {
        // Sends the same empty-credential request as skipToHome, but without a progress dialog.
        loginTask("", "");
    }

    /**
     * Listener for Login Button click
     */
    public void onClickLogin() {
        // Errors and focus from a previous press are cleared first, so each press starts from a
        // clean field state.
        mBinding.get().edtUsername.setError(null);
        mBinding.get().edtPassword.setError(null);
        mBinding.get().edtUsername.clearFocus();
        mBinding.get().edtPassword.clearFocus();
        String username = mBinding.get().edtUsername.getText().toString();
        String password = mBinding.get().edtPassword.getText().toString();
        // Username is checked before password, so at most one field error shows at a time.
        if (username.isEmpty()) {
            mBinding.get().edtUsername.setError("Please enter your username");
            return;
        }
        if (password.isEmpty()) {
            mBinding.get().edtPassword.setError("Please enter your Password");
            return;
        }
        mBinding.get().btnLogin.startLoading();
        mBinding.get().setIsLoading(true);
        showMessage(true,"sorry... temporarily unavailable");
        mBinding.get().btnLogin.loadingSuccessful();
        // No request follows, so loading ends here.
        mBinding.get().setIsLoading(false);
    }

    /**
     * @param username
     * @param password LoginModel Task
     */
    private void loginTask(String username, String password) {
        // The fields are cleared before the request is sent, and the loading flag is turned off
        // without waiting for the result.
        mBinding.get().edtPassword.getText().clear();
        mBinding.get().edtUsername.getText().clear();
        mBinding.get().setIsLoading(false);
        loginViewModel.setLogin(username, password, getDeviceId(""));
    }

    /**
     * @param fragment Fragment to be added
     * @param tag      Name of the fragment, used while managing the fragment stack in the activity
     */
    private void showFragment(Fragment fragment, String tag) {
        // The fragment is shown only while at least STARTED. A call in any other state is ignored.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            ((LaunchActivity) getActivity()).showFragment(fragment, tag);
        }
    }

    /**
     * Shows a snackbar and updates the login button state
     *
     * @param success
     * @param message
     */
    private void showMessage(boolean success, String message) {
        // Below STARTED neither the snackbar nor the button state changes.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (success) {
                ((LaunchActivity) getActivity()).showSnackBar(message);
                mBinding.get().btnLogin.loadingSuccessful();
            } else {
                ((LaunchActivity) getActivity()).showErrorSnackBar(message);
                mBinding.get().btnLogin.loadingFailed();
            }
        }
    }
}

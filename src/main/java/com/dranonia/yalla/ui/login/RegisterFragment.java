/*
 * Builds the registration screen with data binding, sets up Google, Facebook and Instagram
 * sign-in, and sends each registration attempt and the skip-login through a RegistrationViewModel.
 * onCreateView must run first, because it creates mBinding, the Google client and the Instagram
 * helper that the later callbacks use; onActivityCreated then creates the view model and
 * subscribes two observers. Each social flow stores the provider's user id in socialId before
 * calling setData, so getDeviceId receives that id. Results come back through the observers. On
 * success they save a LoginSession, set the distance and open HomeActivity; otherwise they mark
 * the button failed and show a snackbar.
 */
package com.dranonia.yalla.ui.login;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.binding.AutoClearedValue;
import com.dranonia.yalla.binding.FragmentDataBindingComponent;
import com.dranonia.yalla.dagger.Injectable;
import com.dranonia.yalla.databinding.FragmentRegistrationBinding;
import com.dranonia.yalla.model.LoginSession;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.LaunchActivity;
import com.dranonia.yalla.ui.home.HomeActivity;
import com.dranonia.yalla.ui.insta.InstagramApp;
import com.dranonia.yalla.ui.login.viewmodel.LoginViewModel;
import com.dranonia.yalla.ui.login.viewmodel.RegistrationViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.utils.AppSharedPref;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration screen. The form and Google, Facebook and Instagram sign-in all end in
 * viewModel.setData. The skip button logs in without registration through setLogin.
 */
public class RegisterFragment extends BaseFragment implements Injectable {

    public static final String TAG = "RegisterFragment";
    /**
     * Request code for the Google sign-in intent; onActivityResult passes only results carrying
     * this code to handleSignInResult.
     */
    private final static int RC_SIGN_IN = 7;
    /**
     * Stays null until the first Facebook tap, because facebookLogin creates it; onActivityResult
     * checks for null before forwarding to it.
     */
    CallbackManager callbackManager;
    /**
     * Set by dagger injection, since the fragment implements Injectable; it must be present by
     * onActivityCreated, where it builds the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Handed to DataBindingUtil.inflate so that binding adapters in the layout get this fragment's
     * component.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * Every handler reads the binding through get(), so each one assumes the fragment's view still
     * exists when it runs.
     */
    private AutoClearedValue<FragmentRegistrationBinding> mBinding;
    private RegistrationViewModel viewModel;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Starts empty and is overwritten by each Google, Facebook or Instagram sign-in, and every
     * setData or setLogin call passes it through getDeviceId. A form registration after a social
     * sign-in therefore reuses the id from that sign-in.
     */
    private String socialId = "";
    private HashMap<String, String> userInfoHashmap = new HashMap<>();
    private InstagramApp mInstagramApp;
    /**
     * Receives the messages posted by InstagramApp.fetchUserName. On WHAT_FINALIZE it reads the
     * profile map, takes "id" as socialId and registers with only full_name filled in.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == InstagramApp.WHAT_FINALIZE) {
                userInfoHashmap = mInstagramApp.getUserInfo();
                socialId = userInfoHashmap.get("id");
                // This request holds the name, four empty strings and the device id, whereas
                // onClickSendEmail fills name, email and phone into the first three slots.
                viewModel.setData(new RegistrationViewModel.RequestRegisterPojo(userInfoHashmap.get("full_name"), "", "", "", "", getDeviceId(socialId)));
                // Dropping the token makes the next Instagram tap go through authorize again
                // instead of reusing it in connectInstagram.
                mInstagramApp.resetAccessToken();
            } else if (msg.what == InstagramApp.WHAT_FINALIZE) {
                Toast.makeText(getActivity(), "Check your network.",
                        Toast.LENGTH_SHORT).show();
            }
            // Returning false lets the Handler's own handleMessage run as well, and the base
            // Handler does nothing with the message.
            return false;
        }
    });
    private Tracker mTracker;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRegistrationBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_registration,
                container,
                false, dataBindingComponent);
        // Gives the layout a reference to this fragment; the public click methods below have no
        // callers inside this class.
        binding.setLayoutBinder(this);
        mBinding = new AutoClearedValue<>(this, binding);

        // Kept for onResume, which sends the screen view; the button-press events call
        // getDefaultTracker again instead of using this field.
        mTracker = YallaApplication.getDefaultTracker();

        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id2))
                .requestEmail()
                .build();
        // requestIdToken with the server client id asks Google for an ID token meant for that
        // backend client, and requestEmail makes account.getEmail available in handleSignInResult.
        mGoogleSignInClient = GoogleSignIn.getClient(getContext(), gso);

        mInstagramApp = new InstagramApp(getActivity(), "YOUR_INSTAGRAM_CLIENT_ID",
                "YOUR_INSTAGRAM_CLIENT_SECRET", AppConstants.CALLBACK_URL);
        // The listener fires after the authorize flow that connectInstagram starts. On success the
        // profile is fetched, and the answer arrives later as a message to handler.
        mInstagramApp.setListener(new InstagramApp.OAuthAuthenticationListener() {
            @Override
            public void onSuccess() {
                mInstagramApp.fetchUserName(handler);
            }

            @Override
            public void onFail(String error) {
                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            }
        });
        return binding.getRoot();
    }

    /**
     * With a stored token it goes straight to the profile fetch; otherwise authorize runs, and the
     * listener's onSuccess starts the same fetch.
     */
    private void connectInstagram() {
        if (mInstagramApp.hasAccessToken()) {
            mInstagramApp.fetchUserName(handler);
        } else {
            mInstagramApp.authorize();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through the injected factory, so viewModelFactory must already
        // be set when this line runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RegistrationViewModel.class);
        // Loading starts off. loginTask and onClickSendEmail turn it on, and both response
        // handlers turn it off again once a result is no longer LOADING.
        mBinding.get().setIsLoading(false);

        mBinding.get().toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_action_back_arrow));
        mBinding.get().toolbar.setNavigationOnClickListener((v) ->
                getActivity().onBackPressed()
        );
        mBinding.get().toolbar.setTitle(R.string.register);

        // Two result streams. getRepo carries registration results, which drive btnUpdate.
        // getLoginResult carries skip-login results, which drive btnSkip.
        viewModel.getRepo().observe(this, resource -> handleRegisterResponse(resource));
        viewModel.getLoginResult().observe(this, resource -> handleSkipLoginResponse(resource));
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.reset();
    }

    /**
     * The analytics event is sent before the request, so a press is counted even if the login then
     * fails.
     */
    public void skipToHome() {
        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.login_category))
                .setAction(getString(R.string.button_press))
                .setLabel(getString(R.string.without_registration_login))
                .build());
        // Empty email and password mean a login without registration.
        loginTask("", "");
    }

    /**
     * Progress is shown only on btnSkip, which fits the skip path alone; handleSkipLoginResponse
     * later marks that same button as successful or failed.
     */
    private void loginTask(String email, String password) {

        mBinding.get().setIsLoading(true);
        mBinding.get().btnSkip.startLoading();
        viewModel.setLogin(email, password, getDeviceId(socialId));
    }

    /**
     * id picks the provider: 1 for Facebook, 2 for Google, 3 for Instagram, and any other value
     * does nothing. Only the first two send an analytics event.
     */
    public void socialLogin(int id) {
        switch (id) {
            case 1:
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.login_category))
                        .setAction(getString(R.string.button_press))
                        .setLabel(getString(R.string.facebook_login))
                        .build());
                facebookLogin();
                break;
            case 2:
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.login_category))
                        .setAction(getString(R.string.button_press))
                        .setLabel(getString(R.string.gmail_login))
                        .build());
                // The result returns through onActivityResult with RC_SIGN_IN and goes on to
                // handleSignInResult.
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, RC_SIGN_IN);
                break;
            case 3:
                connectInstagram();
                break;
        }
    }

    /**
     * Null and LOADING resources are ignored, so the spinner stays on until a final status
     * arrives. SUCCESS with data saves a session with regCompleted false and opens home; SUCCESS
     * without data, or ERROR, marks btnSkip as failed and shows an error snackbar.
     */
    private void handleSkipLoginResponse(Resource<LoginViewModel.ResponseLoginPojo> resource) {
        if (resource != null
                && resource.status != Status.LOADING) {
            if (resource.status == Status.SUCCESS) {

                if (resource.data != null) {
                    mBinding.get().btnSkip.loadingSuccessful();
                    LoginSession loginSession = new LoginSession();
                    loginSession.userId = resource.data.user_id;
                    loginSession.regCompleted = false;
                    // The session and distance are saved before navigateToHome, so they are in
                    // place by the time HomeActivity starts.
                    AppConstants.saveLoginSession(loginSession);
                    AppConstants.setDistance(AppConstants.DISTANCE);
                    navigateToHome();
                } else {
                    mBinding.get().btnSkip.loadingFailed();
                    showMessage(false, getString(R.string.error_network_server));
                }
            } else if (resource.status == Status.ERROR) {
                mBinding.get().btnSkip.loadingFailed();
                showMessage(false, getString(R.string.error_network));
            }
            // Logged at error level for every final status, success included.
            Log.e(TAG, resource.toString());
            mBinding.get().setIsLoading(false);

            // Pushes the isLoading change to the views at once instead of waiting for the next
            // frame.
            mBinding.get().executePendingBindings();
        }
    }

    /**
     * Finishing the hosting activity after starting HomeActivity takes the login screen off the
     * back stack, so Back from home does not come back here.
     */
    private void navigateToHome() {
        Intent i = new Intent(getActivity(), HomeActivity.class);
        startActivity(i);
        getActivity().finish();
    }

    /**
     * Same flow as handleSkipLoginResponse, but it drives btnUpdate and saves regCompleted true,
     * because this path went through registration.
     */
    private void handleRegisterResponse(Resource<RegistrationViewModel.ResponseRegisterPojo> resource) {
        if (resource != null
                && resource.status != Status.LOADING) {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    mBinding.get().btnUpdate.loadingSuccessful();
                    LoginSession loginSession = new LoginSession();
                    loginSession.userId = resource.data.user_id;
                    loginSession.regCompleted = true;
                    AppConstants.saveLoginSession(loginSession);
                    AppConstants.setDistance(AppConstants.DISTANCE);

                    startActivity(new Intent(getActivity(), HomeActivity.class));
                    getActivity().finish();
                } else {
                    mBinding.get().btnUpdate.loadingFailed();
                    showMessage(false, getString(R.string.error_network_server));
                }
            } else if (resource.status == Status.ERROR) {
                mBinding.get().btnUpdate.loadingFailed();
                showMessage(false, getString(R.string.error_network));
            }
            Log.e(TAG, resource.toString());
            mBinding.get().setIsLoading(false);
            mBinding.get().executePendingBindings();
        }
    }

    /**
     * Shows a message only while the fragment is at least STARTED, and the cast requires the host
     * activity to be a LaunchActivity. Both branches also set the state of btnUpdate, whichever
     * button began loading.
     */
    private void showMessage(boolean isSuccess, String message) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (isSuccess) {
                ((LaunchActivity) getActivity()).showSnackBar(message);
                mBinding.get().btnUpdate.loadingSuccessful();
            } else {
                ((LaunchActivity) getActivity()).showErrorSnackBar(message);
                mBinding.get().btnUpdate.loadingFailed();
            }
        }
    }

    private void showForgotPasswordResetFragment(String email) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }


    /**
     * Checks the fields in this order: name, mobile, email present, email format. Only the first
     * failure gets an error, so an empty name and an empty mobile show just the name error. When
     * every check passes, it starts loading and sends name, email and phone with the device id.
     */
    public void onClickSendEmail() {
        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.login_category))
                .setAction(getString(R.string.button_press))
                .setLabel(getString(R.string.registration_and_login))
                .build());
        String fullname = mBinding.get().edtName.getText().toString();
        String email = mBinding.get().edtEmail.getText().toString();
        String phone = mBinding.get().edtMobile.getText().toString();
        if (fullname.isEmpty()) {
            mBinding.get().edtName.setError(getString(R.string.alert_name_empty));
        } else if (phone.isEmpty()) {
            mBinding.get().edtMobile.setError(getString(R.string.alert_mobile_empty));
        } else if (email.isEmpty()) {
            mBinding.get().edtEmail.setError(getString(R.string.alert_email_empty));
        } else if (!isValidEmail(email)) {
            mBinding.get().edtEmail.setError(getString(R.string.alert_email_invalid));
        } else {
            mBinding.get().edtEmail.setError(null);
            mBinding.get().setIsLoading(true);
            mBinding.get().btnUpdate.startLoading();
            // The keyboard is hidden using the email field's window token before the request goes
            // out.
            dismissKeyboard(mBinding.get().edtEmail.getWindowToken());
            viewModel.setData(new RegistrationViewModel.RequestRegisterPojo(fullname, email, phone, "", "", getDeviceId(socialId)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each result is offered to the Facebook callback manager, which acts only on its own
        // request codes; the null check covers results that arrive before any Facebook login.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }


    /**
     * getResult throws ApiException on failure, and that is only logged, so a failed or cancelled
     * Google sign-in leaves the screen as it was. On success the client signs out right after the
     * request is sent, so the next tap shows the account chooser again, and auto-login is switched
     * on.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            socialId = account.getId();
            viewModel.setData(new RegistrationViewModel.RequestRegisterPojo(account.getDisplayName(), account.getEmail(), "", "", "", getDeviceId(socialId)));
            mGoogleSignInClient.signOut();
            AppSharedPref.getInstance(getActivity()).setAutoLogin(true);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * matches() requires the whole string to fit the pattern, so surrounding spaces make an
     * otherwise valid address fail.
     */
    private boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Each call creates a new CallbackManager and registers a fresh callback on the shared
     * LoginManager; the login result comes back later through onActivityResult. On success a Graph
     * "me" request fetches the profile.
     */
    public void facebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(
                "public_profile", "email"));
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.i("MainActivity", "@@@onSuccess");
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        Log.i("MainActivity", object.toString() + "@@@response: " + response.toString());
                                        try {

                                            // If the profile has no "email" key, getString throws
                                            // before setData runs, so nothing is sent and only the
                                            // stack trace is printed.
                                            socialId = object.getString("id");
                                            viewModel.setData(new RegistrationViewModel.RequestRegisterPojo(object.getString("name"), object.getString("email"), "", "", "", getDeviceId(socialId)));
                                            LoginManager.getInstance().logOut();
                                            AppSharedPref.getInstance(getActivity()).setAutoLogin(true);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            object.getString("name");

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                        Bundle parameters = new Bundle();
                        // The fields parameter decides which keys the JSON object in onCompleted
                        // contains; the callback reads only id, name and email.
                        parameters.putString("fields", "id,name,email,gender, birthday");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        Log.i("MainActivity", "@@@onCancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.i("MainActivity", "@@@onError: " + exception.getMessage());
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();

        // mTracker was set in onCreateView, which always runs before onResume.
        mTracker.setScreenName("Register Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

}

/*
 * Runs two independent request pipelines, each a MutableLiveData feeding a switchMap. Registration
 * requests go to loginRepository.register and surface through getRepo. Login requests follow the
 * same three-way rule as LoginViewModel and surface through getLoginResult. reset and retry act
 * only on the registration side, and getCurrentDeviceId reads back the id stored by the last
 * setLogin.
 */
package com.dranonia.yalla.ui.login.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.dranonia.yalla.common.AbsentLiveData;
import com.dranonia.yalla.common.Objects;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.web.Resource;

import javax.inject.Inject;

/**
 * Drives two flows on one screen: registration through registerRequest and registerResult, and a
 * login through loginRequest and loginResult.
 */
public class RegistrationViewModel extends ViewModel {

    @VisibleForTesting
    private final MutableLiveData<RequestRegisterPojo> registerRequest;
    private final LiveData<Resource<ResponseRegisterPojo>> registerResult;

    @VisibleForTesting
    private final MutableLiveData<LoginViewModel.RequestLoginPojo> loginRequest;

    private final LiveData<Resource<LoginViewModel.ResponseLoginPojo>> loginResult;


    @Inject
    public RegistrationViewModel(LoginRepository loginRepository) {
        registerRequest = new MutableLiveData<>();
        loginRequest = new MutableLiveData<>();
        // A null request maps to AbsentLiveData. Any other value, even one with empty fields, goes
        // straight to register with no checks here.
        registerResult = Transformations.switchMap(registerRequest, pojo -> {
            if (pojo == null) {
                return AbsentLiveData.create(null);
            } else {
                return loginRepository.register(pojo);
            }
        });

        // Uses the same branches as LoginViewModel: null gives AbsentLiveData, an empty email
        // calls skipLogin with the id, and anything else calls loadLoginDetails. email must be
        // non-null.
        loginResult = Transformations.switchMap(loginRequest, request -> {
            if (request == null) {
                return AbsentLiveData.create(null);
            } else if (request.email.isEmpty()) {
                return loginRepository.skipLogin(request.id);
            } else {
                return loginRepository.loadLoginDetails(request.email, request.password, request.id);
            }
        });
    }

    /**
     * Passing null clears the registration result the same way reset does.
     */
    public void setData(RequestRegisterPojo requestRegisterPojo) {
        if (Objects.equals(registerRequest.getValue(), registerRequest)) {
            return;
        }
        registerRequest.setValue(requestRegisterPojo);
    }

    /**
     * Clears only the registration request. loginRequest keeps its value.
     */
    public void reset() {
        registerRequest.setValue(null);
    }

    public LiveData<Resource<ResponseRegisterPojo>> getRepo() {
        return registerResult;
    }


    /**
     * Setting the same object again makes switchMap call register again. It does nothing before
     * the first setData or after reset.
     */
    void retry() {
        if (registerRequest.getValue() != null) {
            registerRequest.setValue(registerRequest.getValue());
        }
    }

    /**
     * Builds a LoginViewModel.RequestLoginPojo, which this class can reach because both classes
     * share this package.
     */
    public void setLogin(String email, String password, String id) {
        if (Objects.equals(loginRequest.getValue(), loginRequest)) {
            return;
        }
        loginRequest.setValue(new LoginViewModel.RequestLoginPojo(email, password, id));
    }

    /**
     * Reads the id from the latest login request. It throws NullPointerException if setLogin has
     * not run yet.
     */
    public String getCurrentDeviceId() {
        return loginRequest.getValue().id;
    }

    public LiveData<Resource<LoginViewModel.ResponseLoginPojo>> getLoginResult() {
        return loginResult;
    }

    /**
     * Gson reply shape for registration, using the same user_id and status keys as
     * LoginViewModel.ResponseLoginPojo.
     */
    public class ResponseRegisterPojo {
        @SerializedName("user_id")
        public String user_id;

        @SerializedName("status")
        public String status;
    }

    /**
     * Carries the form fields unchanged into loginRepository.register; nothing here validates or
     * trims them.
     */
    public static class RequestRegisterPojo {
        public String name, email, mobile, password, city, key;

        public RequestRegisterPojo(String name, String email, String mobile, String password, String city, String key) {
            this.name = name;
            this.email = email;
            this.mobile = mobile;
            this.password = password;
            this.city = city;
            this.key = key;
        }
    }
}

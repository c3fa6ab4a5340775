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
 * Drives two flows on one screen: registration through login and user, and a login through rlogin
 * and ruser.
 */
public class RegistrationViewModel extends ViewModel {

    @VisibleForTesting
    private final MutableLiveData<RequestRegisterPojo> login;
    private final LiveData<Resource<ResponseRegisterPojo>> user;

    @VisibleForTesting
    private final MutableLiveData<LoginViewModel.RequestLoginPojo> rlogin;

    private final LiveData<Resource<LoginViewModel.ResponseLoginPojo>> ruser;


    @Inject
    public RegistrationViewModel(LoginRepository loginRepository) {
        login = new MutableLiveData<>();
        rlogin = new MutableLiveData<>();
        user = Transformations.switchMap(login, pojo -> {
            if (pojo == null) {
                return AbsentLiveData.create(null);
            } else {
                return loginRepository.register(pojo);
            }
        });

        // Same branching as LoginViewModel: null gives an absent value, and an empty e-mail skips
        // login and sends the id only.
        ruser = Transformations.switchMap(rlogin, requestLoginPojoRequestLoginPojo -> {
            if (requestLoginPojoRequestLoginPojo == null) {
                return AbsentLiveData.create(null);
            } else if (requestLoginPojoRequestLoginPojo.email.isEmpty()) {
                return loginRepository.skipLogin(requestLoginPojoRequestLoginPojo.id);
            } else {
                return loginRepository.loadLoginDetails(requestLoginPojoRequestLoginPojo.email, requestLoginPojoRequestLoginPojo.password, requestLoginPojoRequestLoginPojo.id);
            }
        });
    }

    public void setData(RequestRegisterPojo requestRegisterPojo) {
        if (Objects.equals(login.getValue(), login)) {
            return;
        }
        login.setValue(requestRegisterPojo);
    }

    /**
     * Clears only the registration request. rlogin keeps its value.
     */
    public void reset() {
        login.setValue(null);
    }

    public LiveData<Resource<ResponseRegisterPojo>> getRepo() {
        return user;
    }


    /**
     * Retries registration only, by setting the same request again.
     */
    void retry() {
        if (login.getValue() != null) {
            login.setValue(login.getValue());
        }
    }

    public void setrLogin(String email, String password, String id) {
        if (Objects.equals(rlogin.getValue(), rlogin)) {
            return;
        }
        rlogin.setValue(new LoginViewModel.RequestLoginPojo(email, password, id));
    }

    /**
     * Reads the id from the latest login request. It throws NullPointerException if setrLogin has
     * not run yet.
     */
    public String getCurrentDeviceId() {
        return rlogin.getValue().id;
    }

    public LiveData<Resource<LoginViewModel.ResponseLoginPojo>> getrUser() {
        return ruser;
    }

    public class ResponseRegisterPojo {
        @SerializedName("user_id")
        public String user_id;

        @SerializedName("status")
        public String status;
    }

    /**
     * The whole request is handed to the repository's register call.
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

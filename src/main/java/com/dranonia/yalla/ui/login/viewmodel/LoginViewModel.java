/*
 * Turns login requests into a LiveData of Resource<ResponseLoginPojo>. setLogin wraps email,
 * password and id into a RequestLoginPojo and sets it, switchMap picks a repository call for each
 * value, and getUser exposes the result for a screen to observe. reset sets null, which swaps in
 * AbsentLiveData, and retry sets the last request again so the same call runs once more.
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

public class LoginViewModel extends ViewModel {

    @VisibleForTesting
    private final MutableLiveData<RequestLoginPojo> login;

    private final LiveData<Resource<ResponseLoginPojo>> user;

    @Inject
    public LoginViewModel(LoginRepository loginRepository) {
        login = new MutableLiveData<>();
        // There are three cases. Null gives AbsentLiveData, an empty email calls skipLogin with
        // only the id, and anything else calls loadLoginDetails. email must not be null once a
        // request is set, because isEmpty is called on it.
        user = Transformations.switchMap(login, request -> {
            if (request == null) {

                return AbsentLiveData.create(null);
            } else if (request.email.isEmpty()) {

                return loginRepository.skipLogin(request.id);

            } else {

                return loginRepository.loadLoginDetails(request.email, request.password, request.id);
            }
        });
    }

    public void setLogin(String email, String password, String id) {
        if (Objects.equals(login.getValue(), login)) {
            return;
        }
        login.setValue(new RequestLoginPojo(email, password, id));
    }

    public void reset() {
        login.setValue(null);
    }

    public LiveData<Resource<ResponseLoginPojo>> getUser() {
        return user;
    }

    void retry() {
        if (login.getValue() != null) {
            login.setValue(login.getValue());
        }
    }


    static class RequestLoginPojo {
        public String email, password, id;

        RequestLoginPojo(String email, String password, String id) {
            this.email = email;
            this.password = password;
            this.id = id;
        }
    }

    public class ResponseLoginPojo {

        @SerializedName("user_id")
        public String user_id;

        @SerializedName("status")
        public String status;
    }
}

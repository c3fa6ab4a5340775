/*
 * Holds an email in a MutableLiveData and exposes a LiveData that switchMap derives from it,
 * mapping each email to AbsentLiveData.create(null). setEmail, reset and retry are the writers,
 * and getRepo is the side a screen observes; switchMap only reacts while that LiveData has an
 * active observer. ResponseForgotPasswordPojo is the Gson shape of the reply.
 */
package com.dranonia.yalla.ui.login.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dranonia.yalla.common.AbsentLiveData;
import com.dranonia.yalla.common.Objects;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.web.Resource;

import javax.inject.Inject;

public class ForgotPasswordViewModel extends ViewModel {

    @VisibleForTesting
    private final MutableLiveData<String> login;

    private final LiveData<Resource<ResponseForgotPasswordPojo>> user;

    @Inject
    public ForgotPasswordViewModel(LoginRepository loginRepository) {
        login = new MutableLiveData<>();
        user = Transformations.switchMap(login, email -> AbsentLiveData.create(null));
    }

    public void setEmail(String email) {
        if (Objects.equals(login.getValue(), login)) {
            return;
        }
        login.setValue(email);
    }

    public void reset() {
        login.setValue(null);
    }

    public LiveData<Resource<ResponseForgotPasswordPojo>> getRepo() {
        return user;
    }


    /**
     * Setting the current value again makes switchMap run its function again; with no email set,
     * nothing happens.
     */
    void retry() {
        if (login.getValue() != null) {
            login.setValue(login.getValue());
        }
    }


    /**
     * Gson fills the fields by their serialized names, so the JSON key status lands in the boolean
     * success, read through isSuccess.
     */
    public class ResponseForgotPasswordPojo {

        @SerializedName("message")
        private String message;

        @Expose
        @SerializedName("status")
        private boolean success;

        @SerializedName("function")
        private String function;

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getFunction() {
            return function;
        }
    }
}

/*
 * Backs an ad details screen with two input-driven streams. Callers push a value into a
 * MutableLiveData, and a Transformations.switchMap turns each new value into a LiveData that
 * getRepo or getFavLive exposes to observers. The email stream gives an absent LiveData whatever
 * its input. The favourite stream calls the repository's setAsFav with the client user id from
 * AppConstants plus the id and flag of the latest request.
 */
package com.dranonia.yalla.ui.home.viewmodel;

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
import com.dranonia.yalla.ui.brand.BrandDetailsViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.web.Resource;

import javax.inject.Inject;

public class AdsDetailsViewModel extends ViewModel {
    /**
     * Input for the user stream; setEmail, reset and retry are the only writers.
     */
    @VisibleForTesting
    private final MutableLiveData<String> login;
    private final LiveData<Resource<ResponseForgotPasswordPojo>> user;
    private final LiveData<Resource<BrandDetailsViewModel.ResponseFavAddPojo>> favLive;
    /**
     * Holds the latest favourite request, and each new value starts a new repository call through
     * favLive.
     */
    private final MutableLiveData<RequestFavAddPojo> favMutable = new MutableLiveData<>();

    @Inject
    public AdsDetailsViewModel(LoginRepository repository) {
        login = new MutableLiveData<>();
        // Both branches return AbsentLiveData.create(null), so getRepo observers get that absent
        // value for any email, including null after reset.
        user = Transformations.switchMap(login, email -> {
            if (email == null) {
                return AbsentLiveData.create(null);
            } else {
                return AbsentLiveData.create(null);
            }
        });

        // switchMap drops the previous source when a new request arrives, so only the latest
        // favourite call reaches observers; before the first setAsFav the value is null and the
        // result is absent.
        favLive = Transformations.switchMap(favMutable, request -> {
            if (request == null) {
                return AbsentLiveData.create(null);
            } else {
                return repository.setAsFav(AppConstants.getClientUserId(), request.id,request.fav);
            }
        });
    }

    /**
     * A new request object is built each time, so two identical calls still trigger two repository
     * calls.
     */
    public void setAsFav(String id, boolean fav) {
        favMutable.setValue(new RequestFavAddPojo(id, fav));
    }

    public LiveData<Resource<BrandDetailsViewModel.ResponseFavAddPojo>> getFavLive() {
        return favLive;
    }

    public void setEmail(String email) {
        // Returns early when the email matches the current value, so observers are not
        // re-triggered for the same input.
        if (Objects.equals(login.getValue(), email)) {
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
     * Setting the same value again makes switchMap run once more and repeat the load; it is
     * skipped while the value is null.
     */
    void retry() {
        if (login.getValue() != null) {
            login.setValue(login.getValue());
        }
    }

    /**
     * Carries the ad id and favourite flag that favLive passes to repository.setAsFav.
     */
    public class RequestFavAddPojo {
        public String id;
        public boolean fav;

        public RequestFavAddPojo(String id, boolean fav) {
            this.id = id;
            this.fav = fav;
        }
    }

    /**
     * Gson fills this from JSON keys "message", "status" (stored in success) and "function".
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

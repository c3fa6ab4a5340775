/*
 * Runs two switchMap streams. A user id given to setUserId fetches that id's profile. A User given
 * to updateMutable is sent as an update for the client user id from AppConstants, so the profile
 * loaded and the one updated need not be the same user. User serves both as the update's field set
 * and as the profile parsed inside ResponseProfilePojo. Null on either stream maps to
 * AbsentLiveData.
 */
package com.dranonia.yalla.ui.home.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dranonia.yalla.common.AbsentLiveData;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.web.Resource;

import javax.inject.Inject;

/**
 * Loads the profile of a user id (setUserId) and sends profile updates (updateMutable). Each set
 * value starts a new request.
 */
public class ProfileViewModel extends ViewModel {

    private final MutableLiveData<String> userId = new MutableLiveData<>();
    private final MutableLiveData<User> update = new MutableLiveData<>();
    private final LiveData<Resource<ResponseProfilePojo>> user;
    private final LiveData<Resource<ResponseProfileUpdatePojo>> updateLiveData;

    @Inject
    public ProfileViewModel(LoginRepository repository) {
        user = Transformations.switchMap(userId, id -> {
            if (id == null) {
                return AbsentLiveData.create(null);
            } else {
                return repository.getProfile(id);
            }
        });

        // The update goes to the client user id read when the mapping runs.
        updateLiveData = Transformations.switchMap(update, data -> {
            if (data == null) {
                return AbsentLiveData.create(null);
            } else {
                // The order of arguments differs from the User constructor: here it is email,
                // name, mobile, city, while the constructor takes name, email, mobile, city.
                return repository.updateProfile(AppConstants.getClientUserId(), data.email, data.name, data.mobile, data.city);
            }
        });
    }

    public void setUserId(String userId) {
        this.userId.setValue(userId);
    }

    public void updateMutable(User user) {
        update.setValue(user);
    }

    public LiveData<Resource<ResponseProfilePojo>> getRepo() {
        return user;
    }

    public LiveData<Resource<ResponseProfileUpdatePojo>> getUpdateLiveData() {
        return updateLiveData;
    }

    /**
     * A static nested class, so callers can build one without an outer ProfileViewModel. Its
     * fields have getters only and do not change after construction.
     */
    public static class User {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("city")
        @Expose
        private String city;

        public User(String name, String email, String mobile, String city) {
            this.name = name;
            this.email = email;
            this.mobile = mobile;
            this.city = city;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCity() {
            return city;
        }
    }

    /**
     * Gson leaves user null when the reply has no "user" key, so callers of getUser must handle
     * null.
     */
    public class ResponseProfilePojo {
        @SerializedName("user")
        @Expose
        private User user;

        public User getUser() {
            return user;
        }
    }

    /**
     * status is the server's message text, shown to the user as it is.
     */
    public class ResponseProfileUpdatePojo {
        @SerializedName("status")
        @Expose
        public String status;
    }
}

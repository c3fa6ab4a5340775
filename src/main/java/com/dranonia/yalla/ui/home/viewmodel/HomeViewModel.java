/*
 * Keeps one string in a MutableLiveData that setEmail, reset and retry write, and no LiveData is
 * exposed to observers. It also holds two nested Gson classes: one maps "admin_broadcast_count" to
 * a string, and the other has no fields.
 */
package com.dranonia.yalla.ui.home.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.dranonia.yalla.common.Objects;
import com.dranonia.yalla.respository.LoginRepository;

import java.io.Serializable;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {
    @VisibleForTesting
    private final MutableLiveData<String> login;

    @Inject
    public HomeViewModel(LoginRepository repository) {
        login = new MutableLiveData<>();
    }

    public void setEmail(String email) {
        if (Objects.equals(login.getValue(), login)) {
            return;
        }
        login.setValue(email);
    }

    /**
     * After reset the value is null, so retry does nothing until setEmail is called.
     */
    public void reset() {
        login.setValue(null);
    }


    /**
     * Sets the same value again to notify observers once more; it is skipped while the value is
     * null.
     */
    void retry() {
        if (login.getValue() != null) {
            login.setValue(login.getValue());
        }
    }


    /**
     * Gson reads "admin_broadcast_count" into a string field.
     */
    public class ResponseNotificationCountPojo implements Serializable {

        @SerializedName("admin_broadcast_count")
        private String notificationCount;

        public String getNotificationCount() {
            return notificationCount;
        }

        public void setNotificationCount(String notificationCount) {
            this.notificationCount = notificationCount;
        }

    }

    public class ResponseDeviceNotificationFilter implements Serializable {

    }
}

/*
 * Loads pages of notifications for the signed-in client user. Setting a non-null string in login
 * makes switchMap call repository.notifications with the client user id and an offset. The offset
 * is the stored filter offset from AppConstants when DataBoundListAdapter.isLoadMore is true, and
 * "0" otherwise. The constructor also shares the injected repository by assigning it to the static
 * MessageFragment.repository field.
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
import com.dranonia.yalla.common.DataBoundListAdapter;
import com.dranonia.yalla.common.Objects;
import com.dranonia.yalla.model.Notifications;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.ui.home.MessageFragment;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.web.Resource;

import java.util.List;

import javax.inject.Inject;

public class NotificationViewModel extends ViewModel {
    @VisibleForTesting
    private final MutableLiveData<String> login;
    private final LiveData<Resource<ResponseNotificationPojo>> user;

    @Inject
    public NotificationViewModel(LoginRepository repository) {
        login = new MutableLiveData<>();
        // A null value (the start state or after reset) gives an absent result instead of a
        // network call.
        user = Transformations.switchMap(login, email -> {
            if (email == null) {
                return AbsentLiveData.create(null);
            } else {

                // The flag is read only when switchMap runs on a new login value, so it must be
                // set before setEmail or retry for that load to use the stored offset.
                if (DataBoundListAdapter.isLoadMore)
                    return repository.notifications(AppConstants.getClientUserId(), AppConstants.getNotificationFilterOffset());
                else
                    return repository.notifications(AppConstants.getClientUserId(), "0");
            }
        });
        // Static assignment, so each new NotificationViewModel overwrites the repository
        // MessageFragment sees.
        MessageFragment.repository = repository;
    }

    public void setEmail(String email) {
        if (Objects.equals(login.getValue(), login)) {
            return;
        }
        login.setValue(email);
    }

    /**
     * Null makes getRepo emit an absent value, and retry then does nothing.
     */
    public void reset() {
        login.setValue(null);
    }

    public LiveData<Resource<ResponseNotificationPojo>> getRepo() {
        return user;
    }

    /**
     * Setting the same value again reruns the lambda; with isLoadMore true it fetches from the
     * stored offset, otherwise it fetches from "0".
     */
    void retry() {
        if (login.getValue() != null) {
            login.setValue(login.getValue());
        }
    }

    /**
     * Gson maps "admin_broadcast" to the notification list and "offset" to a string offset from
     * the server.
     */
    public class ResponseNotificationPojo {
        @SerializedName("admin_broadcast")
        @Expose
        private List<Notifications> adminBroadcast = null;

        @Expose
        @SerializedName("offset")
        public String offset;

        public List<Notifications> getAdminBroadcast() {
            return adminBroadcast;
        }

        public void setAdminBroadcast(List<Notifications> adminBroadcast) {
            this.adminBroadcast = adminBroadcast;
        }

        public String getOffset() {
            return offset;
        }

        public void setOffset(String offset) {
            this.offset = offset;
        }
    }

    /**
     * Gson maps "status" and "msg"; both are kept as strings.
     */
    public class ResponseDeleteNotificationPojo {
        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("msg")
        @Expose
        public String message;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }

}

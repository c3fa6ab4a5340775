/*
 * The string given to setEmail only triggers the switchMap and is never sent. Each time it fires,
 * the client user's notification list is fetched, and the page is chosen by the shared
 * DataBoundListAdapter.isLoadMore flag as read at that moment. The constructor also stores its
 * repository in NotificationFragment's static field. That field therefore holds the repository of
 * the most recently built MessageViewModel.
 */
package com.dranonia.yalla.ui.home.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dranonia.yalla.common.AbsentLiveData;
import com.dranonia.yalla.common.DataBoundListAdapter;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.ui.home.NotificationFragment;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.web.Resource;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a page of the client user's push notification history each time setEmail receives a
 * non-null value.
 */
public class MessageViewModel extends ViewModel {

    private final MutableLiveData<String> login = new MutableLiveData<>();
    private final LiveData<Resource<ResponseMessagePojo>> user;

    @Inject
    public MessageViewModel(LoginRepository repository) {
        // Null gives AbsentLiveData; any other string leads to the same request for the client
        // user, whatever its text.
        user = Transformations.switchMap(login, email -> {
            if (email == null) {
                return AbsentLiveData.create(null);
            } else {
                // Like NotificationViewModel: with isLoadMore set, the stored offset gives the next
                // page, else "0" asks for the first one.
                if (DataBoundListAdapter.isLoadMore) {
                    return repository.getDeviceNotificationList(AppConstants.getClientUserId(), AppConstants.getNotificationFilterOffset());
                } else {
                    return repository.getDeviceNotificationList(AppConstants.getClientUserId(), "0");
                }
            }
        });
        // NotificationFragment's delete action uses this repository.
        NotificationFragment.repository = repository;
    }

    public void setEmail(String email) {
        // LiveData dispatches every setValue, even one equal to the current value, so setting the
        // same string again re-runs the mapping and fetches again, for example the next page once
        // isLoadMore is set.
        login.setValue(email);
    }

    public LiveData<Resource<ResponseMessagePojo>> getRepo() {
        return user;
    }

    /**
     * badge is the count of unread push items, offset the start of the next page.
     */
    public class ResponseMessagePojo {
        @SerializedName("data")
        @Expose
        private List<Data> data;
        @SerializedName("badge")
        @Expose
        private String badge;
        @SerializedName("offset")
        @Expose
        private String offset;

        public List<Data> getData() {
            return data;
        }

        public String getBadge() {
            return badge;
        }

        public String getOffset() {
            return offset;
        }

        /**
         * One notification entry; createdAt stays the server's string, unparsed.
         */
        public class Data {
            @SerializedName("id")
            @Expose
            private String id;
            @SerializedName("title")
            @Expose
            private String title;
            @SerializedName("body")
            @Expose
            private String body;
            @SerializedName("created_at")
            @Expose
            private String createdAt;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBody() {
                return body;
            }

            public String getCreatedAt() {
                return createdAt;
            }
        }
    }

    /**
     * Parsed reply of a notification delete; status and message are public fields, read directly
     * rather than through getters.
     */
    public class ResponseDeletePushNotificationPojo {
        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("msg")
        @Expose
        public String message;
    }
}

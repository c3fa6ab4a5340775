/*
 * Relays NotificationModel objects to observers through one MutableLiveData: setNotification posts
 * a value from any thread, and getNotificationRepoLiveData exposes it as read-only LiveData.
 */
package com.dranonia.yalla.fcm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationRepo {

    /**
     * Static, so every NotificationRepo instance, including separate ones from the factory, reads
     * and writes the same value.
     */
    private static MutableLiveData<NotificationModel> notificationRepoLiveData = new MutableLiveData<>();

    @Inject
    NotificationRepo() {

    }


    public LiveData<NotificationModel> getNotificationRepoLiveData() {
        return notificationRepoLiveData;
    }

    public void setNotification(NotificationModel model) {
        notificationRepoLiveData.postValue(model);
    }
}

/*
 * Reacts to a refreshed Firebase instance ID token by fetching the current token and then calling
 * sendRegistrationToServer, in that order.
 */
package com.dranonia.yalla.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";
    @Override
    public void onTokenRefresh() {
        FirebaseInstanceId.getInstance().getToken();
        sendRegistrationToServer();

    }

    private void sendRegistrationToServer() {
    }

}

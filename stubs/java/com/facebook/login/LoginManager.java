// Stand-in for Facebook's LoginManager: the login is done by the host activity the Intent names; its result (extra "access_token" plus profile extras such as "id", "name", "email") is read back.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    private static final String ACTION_LOGIN = "com.facebook.LOGIN";
    private static final int LOGIN_REQUEST_CODE = 0xFB01;

    private static LoginManager instance;

    private AccessToken currentAccessToken;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        fragment.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    /**
     * A CallbackManager that is not a CallbackManagerImpl fails here with ClassCastException,
     * whereas the SDK throws FacebookException.
     */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                    return true;
                }
                String token = data == null ? null : data.getStringExtra("access_token");
                if (resultCode != Activity.RESULT_OK || token == null) {
                    callback.onError(new FacebookException("Login result carries no access token"));
                    return true;
                }
                Bundle profileFields = new Bundle(data.getExtras());
                profileFields.remove("access_token");
                currentAccessToken = new AccessToken(token, data.getStringExtra("id"), profileFields);
                callback.onSuccess(new LoginResult(currentAccessToken));
                return true;
            }
        });
    }

    public void logOut() {
        // Only this object's token field is cleared; the SDK's logOut also clears the current
        // AccessToken and Profile.
        currentAccessToken = null;
    }
}

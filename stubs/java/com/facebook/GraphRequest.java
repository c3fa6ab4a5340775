// Stand-in for Facebook's Graph "me" request: plain, no Graph server; it answers on the main thread with the profile fields the login host returned with the token, limited to the asked "fields".
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject object = me();
                callback.onCompleted(object, new GraphResponse(object));
            }
        });
    }

    private JSONObject me() {
        Set<String> asked = null;
        String fields = parameters.getString("fields");
        if (fields != null) {
            asked = new HashSet<>();
            for (String field : Arrays.asList(fields.split(","))) {
                asked.add(field.trim());
            }
        }
        JSONObject object = new JSONObject();
        Bundle profile = accessToken.profileFields;
        for (String key : profile.keySet()) {
            // With no "fields" parameter every profile extra is returned, whereas the Graph API
            // answers a bare me request with only its default fields, such as id and name.
            if (asked == null || asked.contains(key)) {
                try {
                    object.put(key, profile.get(key));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return object;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}

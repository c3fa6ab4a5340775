// Stand-in for Facebook's AccessToken: the token the login host returned, with the profile fields (id, name, email...) that came back beside it.
package com.facebook;

import android.os.Bundle;

public class AccessToken {
    private final String token;
    private final String userId;
    final Bundle profileFields;

    public AccessToken(String token, String userId, Bundle profileFields) {
        this.token = token;
        this.userId = userId;
        this.profileFields = profileFields;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}

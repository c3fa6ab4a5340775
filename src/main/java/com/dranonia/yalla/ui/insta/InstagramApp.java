package com.dranonia.yalla.ui.insta;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.HashMap;

/**
 * Instagram sign-in for registration: authorize() gets the account, fetchUserName() hands its
 * profile to a Handler (WHAT_FINALIZE), getUserInfo() gives it ("id", "full_name").
 * Stand-in for the Instagram OAuth service: the dialog of authorize() takes the place of its
 * sign-in page and user reply; the person (or a test) enters the account's id (EditText tagged
 * "id") and full name (tagged "full_name"), and the account id serves as the access token.
 */
public class InstagramApp {

    public static final int WHAT_FINALIZE = 0;

    private static final String PREFS = "Instagram_Preferences";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_ID = "id";
    private static final String KEY_FULL_NAME = "full_name";

    private final Context context;
    private final SharedPreferences preferences;
    private OAuthAuthenticationListener listener;
    private HashMap<String, String> userInfo = new HashMap<>();

    /**
     * clientId, clientSecret and callbackUrl identify the app to the Instagram service; the
     * stand-in service does not ask for them.
     */
    public InstagramApp(Context context, String clientId, String clientSecret, String callbackUrl) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setListener(OAuthAuthenticationListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for the account; on "Authorize" stores it with its token and calls onSuccess, on
     * "Cancel" calls onFail.
     */
    public void authorize() {
        EditText idField = new EditText(context);
        idField.setTag(KEY_ID);
        idField.setHint("Instagram user id");
        EditText nameField = new EditText(context);
        nameField.setTag(KEY_FULL_NAME);
        nameField.setHint("Full name");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(idField);
        layout.addView(nameField);

        new AlertDialog.Builder(context)
                .setTitle("Instagram")
                .setView(layout)
                .setCancelable(false)
                .setPositiveButton("Authorize", (dialog, which) -> {
                    String id = idField.getText().toString();
                    preferences.edit()
                            .putString(KEY_ACCESS_TOKEN, id)
                            .putString(KEY_ID, id)
                            .putString(KEY_FULL_NAME, nameField.getText().toString())
                            .apply();
                    listener.onSuccess();
                })
                .setNegativeButton("Cancel", (dialog, which) -> listener.onFail("Authorization cancelled"))
                .show();
    }

    public boolean hasAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, null) != null;
    }

    /**
     * Reads the signed-in account's profile into getUserInfo, then sends WHAT_FINALIZE to handler.
     */
    public void fetchUserName(Handler handler) {
        userInfo = new HashMap<>();
        userInfo.put(KEY_ID, preferences.getString(KEY_ID, null));
        userInfo.put(KEY_FULL_NAME, preferences.getString(KEY_FULL_NAME, null));
        handler.sendMessage(handler.obtainMessage(WHAT_FINALIZE));
    }

    public HashMap<String, String> getUserInfo() {
        return userInfo;
    }

    /**
     * Forgets the token and account, so the next sign-in asks again.
     */
    public void resetAccessToken() {
        preferences.edit().clear().apply();
    }

    public interface OAuthAuthenticationListener {
        void onSuccess();

        void onFail(String error);
    }
}

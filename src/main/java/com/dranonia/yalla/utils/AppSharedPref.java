/*
 * Wraps a second SharedPreferences file that holds an auto-login flag, reached through a static
 * instance. Each getInstance call stores the given context and reopens sp and a fresh editor that
 * all callers share. getInstance must therefore run before clearPref or either accessor.
 */
package com.dranonia.yalla.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPref {

    public static final String AUTO_LOGIN = "Auto_login";
    public static final String USER_DATA = "User_data";
    public static final String IMAGE_PATH = "Camera_image_path";
    private static final String SHARED_PREFS_NAME = "key_keep_pref";
    public static AppSharedPref instance;
    static SharedPreferences sp;
    static SharedPreferences.Editor prefEditor;
    private static Context mContext;

    public static AppSharedPref getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new AppSharedPref();
        }
        sp = mContext.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        prefEditor = sp.edit();
        return instance;
    }

    public static void clearPref() {
        prefEditor.clear();
        prefEditor.commit();
        prefEditor.apply();
    }

    /**
     * commit writes synchronously on the calling thread.
     */
    public void setAutoLogin(boolean value) {
        prefEditor.putBoolean(AUTO_LOGIN, value);
        prefEditor.commit();
    }

    public boolean getAutoLogin() {
        return sp.getBoolean(AUTO_LOGIN, false);
    }
}

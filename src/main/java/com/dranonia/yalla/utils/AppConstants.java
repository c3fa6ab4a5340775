/*
 * Holds app-wide key constants and wraps one SharedPreferences file for settings and the login
 * session. init must run first: it opens the file and loads any stored session, and every accessor
 * uses mPreference. The session is kept twice, as Gson JSON under PRE_SESSION and as the cached
 * currentSession that hasSession, getClientUserId and getCurrentSession read under the sync lock.
 * The remaining getters and setters each map one key to a typed value with a fixed default.
 */
package com.dranonia.yalla.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.model.LoginSession;

import javax.inject.Singleton;

@Singleton
public final class AppConstants {

    public static final String CLIENT_ID = "YOUR_CLIENT_ID";

    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public final static String DATABASE = "yalla.db";
    public static final String NEW_DISTANCE_VALUE = "new_distance";
    public static final String CALLBACK_URL = "redirect uri here";

    final private static String PACKAGE_NAME = "com.dranonia.yalla";
    public static final String SHARED_PREFERENCE = PACKAGE_NAME + ".pre_yalla";
    public static final String PRE_SESSION = PACKAGE_NAME + ".login_session";
    public static final String DEVICE_TYPE = "android";
    /**
     * Non-final default for both distance getters when their keys are unset, so changing it at run
     * time changes what unset reads return.
     */
    public static String DISTANCE = "5";
    public static final String DISTANCE_VALUE = "distance";
    /**
     * Lock taken by hasSession, clearSession, getClientUserId and getCurrentSession around
     * currentSession.
     */
    private static final Object sync = new Object();
    private static SharedPreferences mPreference;
    private static LoginSession currentSession;
    public static final String PRE_FAV_DEFAULT = PACKAGE_NAME + ".default_home_page_as_fav";
    public static final String PRE_NOTI = PACKAGE_NAME + ".default_notification";
    public static final String OFFSET_NOTI = PACKAGE_NAME + ".offset_notification";
    public static final String KM = "Km";
    public static final String TEMP_PHOTO_FILE = "image.jpeg";
    public static final int APP_LOGOUT = 1;
    public static final String PRE_LATI = PACKAGE_NAME + ".lati";
    public static final String PRE_LONGI = PACKAGE_NAME + ".longi";
    public static int DISTANCE_COUNT = 0;

    public static void init(YallaApplication context) {
        mPreference = context.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        currentSession = getLoginSession();
    }

    /**
     * A null session is ignored and does not clear the stored one; clearSession does that.
     * Otherwise the cache is replaced first, and the JSON is written with apply, so the disk write
     * happens asynchronously.
     */
    public static void saveLoginSession(LoginSession session) {
        if (session == null) {
            return;
        }
        currentSession = session;
        SharedPreferences.Editor editor = mPreference.edit();
        String json = new Gson().toJson(currentSession);
        editor.putString(PRE_SESSION, json);
        editor.apply();
    }


    /**
     * Any failure while reading or parsing the stored JSON yields null, which init then keeps as
     * no session.
     */
    private static LoginSession getLoginSession() {
        Gson gson = new Gson();
        try {
            String json = mPreference.getString(PRE_SESSION, "");
            return gson.fromJson(json, LoginSession.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDistance() {
        return mPreference.getString(DISTANCE_VALUE, DISTANCE);
    }

    public static void setDistance(String distance) {
        mPreference.edit().putString(DISTANCE_VALUE, distance).apply();
    }

    public static String getNewDistance() {
        return mPreference.getString(NEW_DISTANCE_VALUE, DISTANCE);
    }

    public static void setNewDistance(String distance) {
        mPreference.edit().putString(NEW_DISTANCE_VALUE, distance).apply();
    }

    public static boolean isDefaultHomePageAsFav() {
        return mPreference.getBoolean(PRE_FAV_DEFAULT, false);
    }

    public static void setDefaultHomePageAsFav(boolean isTrue) {
        mPreference.edit().putBoolean(PRE_FAV_DEFAULT, isTrue).apply();
    }

    /**
     * Returns 0 until setNotificationType has stored a value.
     */
    public static int getNotificationType() {
        return mPreference.getInt(PRE_NOTI, 0);
    }

    public static void setNotificationType(int option) {
        mPreference.edit().putInt(PRE_NOTI, option).apply();
    }

    public static String getNotificationFilterOffset() {
        return mPreference.getString(OFFSET_NOTI, "0");
    }

    public static void setNotificationFilterOffset(String offset) {
        mPreference.edit().putString(OFFSET_NOTI, offset).apply();
    }

    /**
     * Both coordinates go into one editor and one apply, so they are saved together. The getters
     * return the string "0" for a missing key.
     */
    public static void setLatiLongi(String lati, String longi) {
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putString(PRE_LATI, lati);
        editor.putString(PRE_LONGI, longi);
        editor.apply();
    }

    public static String getLati() {
        return mPreference.getString(PRE_LATI, "0");
    }

    public static String getLongi() {
        return mPreference.getString(PRE_LONGI, "0");
    }

    public static boolean hasSession() {
        synchronized (sync) {
            return currentSession != null;
        }
    }

    /**
     * Removes the stored JSON and the in-memory copy, so hasSession then reports no session.
     */
    public static void clearSession() {
        synchronized (sync) {
            currentSession = null;
        }
        mPreference.edit().remove(PRE_SESSION).apply();
    }

    /**
     * Returns an empty string rather than null when no session is held, so callers can use the
     * result without a null check.
     */
    public static String getClientUserId() {
        synchronized (sync) {
            return (currentSession != null) ? currentSession.userId : "";
        }
    }

    public static LoginSession getCurrentSession() {
        synchronized (sync) {
            return currentSession;
        }
    }

}

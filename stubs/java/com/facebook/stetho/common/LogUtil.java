// Stand-in for stetho's LogUtil: writes to the Android log.
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}

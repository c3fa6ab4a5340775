/*
 * Static helpers for posting work to the application handler, reading JSON fields with defaults,
 * creating a temp image file, turning times into "last seen" or chat labels, setting the launcher
 * badge, and checking network, GPS and runtime permissions. Several methods catch their own
 * exceptions and return a fallback such as "", -1, "LOC_ERR", false or the input string. The only
 * shared state is fileTemp, which each createTempImageFile call overwrites.
 */
package com.dranonia.yalla.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;

import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.ui.BaseActivity;
import com.dranonia.yalla.utils.logger.Log;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {


    public static int REQUEST_CODE_LOCATION = 1001;
    public static int REQUEST_CHECK_SETTINGS = 1002;

    private static File fileTemp;
    public static String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};


    /**
     * A delay of 0 uses post, and anything else uses postDelayed with that many milliseconds. Keep
     * the Runnable reference so it can be cancelled later.
     */
    public static void runOnUIThread(Runnable runnable, long delay) {
        if (delay == 0) {
            YallaApplication.applicationHandler.post(runnable);
        } else {
            YallaApplication.applicationHandler.postDelayed(runnable, delay);
        }
    }


    /**
     * Removes only pending posts of this same Runnable instance; a run already in progress is not
     * stopped.
     */
    public static void cancelRunOnUIThread(Runnable runnable) {
        YallaApplication.applicationHandler.removeCallbacks(runnable);
    }


    /**
     * A missing key and a JSON null both give "", the same result as a stored empty string.
     */
    public static String getString(JSONObject mJsonData, String key) throws JSONException {
        return (mJsonData.has(key) && !mJsonData.isNull(key)) ? mJsonData.getString(key) : "";
    }

    /**
     * Missing, null and non-numeric values all give -1, so a stored -1 looks the same as an absent
     * field. For example, {"lat":"abc"} throws inside getDouble, the error is logged, and the
     * method returns -1.0.
     */
    public static Double getDouble(JSONObject mJsonData, String key) {
        try {
            return (mJsonData.has(key) && !mJsonData.isNull(key)) ? mJsonData.getDouble(key) : -1;
        } catch (Exception e) {
            Log.i("getInt", e.getMessage());
        }
        return -1.0;
    }

    public static File createTempImageFile(Context context) {
        return createTempImageFile(context, AppConstants.TEMP_PHOTO_FILE);
    }

    /**
     * Uses the app-specific external files directory when storage is mounted, and internal storage
     * otherwise. An existing file is reused and not emptied. If creation fails, the stack trace is
     * printed and the File is still returned.
     */
    public static File createTempImageFile(Context context, String fileName) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            fileTemp = new File(context.getExternalFilesDir(null), fileName);
        } else {
            fileTemp = new File(context.getFilesDir(), fileName);
        }
        if (!fileTemp.exists()) {
            try {
                fileTemp.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fileTemp;
    }

    /**
     * time is taken as seconds ago. An online user gives "online".
     * Otherwise the seconds field is set to -time and the lenient Calendar rolls it back through
     * minutes, hours and days. For example, time 120 at 10:00:30 gives 9:58:00.
     */
    public static String formatDateOnline(boolean isOnline, long time) {
        try {
            if (isOnline) {
                return "online";
            }
            Calendar calendarToday = Calendar.getInstance();
            int todayDate = calendarToday.get(Calendar.DAY_OF_YEAR);
            int todayYear = calendarToday.get(Calendar.YEAR);

            Calendar calendar = Calendar.getInstance();
            // time is cast to int, so it must lie within int range.
            calendar.set(Calendar.SECOND, (int) (time * -1));
            int date = calendar.get(Calendar.DAY_OF_YEAR);
            int year = calendar.get(Calendar.YEAR);

            if (date == todayDate && todayYear == year) {
                return String.format("last seen %s %s", "today at", formatDate(calendar.getTime(), "h:mm a"));
            } else if (date + 1 == todayDate && todayYear == year) {
                return String.format("%s %s", "last seen yesterday at", formatDate(calendar.getTime(), "h:mm a"));
            } else if (todayYear == year) {
                return String.format("last seen date %s at %s", formatDate(calendar.getTime(), "dd MMM"), formatDate(calendar.getTime(), "h:mm a"));
            } else {
                return String.format("last seen date %s at %s", formatDate(calendar.getTime(), "dd.MM.yy"), formatDate(calendar.getTime(), "h:mm a"));
            }
        } catch (Exception e) {
            return "LOC_ERR";
        }
    }

    /**
     * Uses the same today, yesterday, same-year and other-year ladder as formatDateOnline, but
     * starts from an absolute Date and has no "last seen" prefix; a null date gives "LOC_ERR".
     */
    public static String findChatStatusInfo(Date date) {

        try {
            if (date != null) {
                Calendar calendarToday = Calendar.getInstance();
                int todayDate = calendarToday.get(Calendar.DAY_OF_YEAR);
                int todayYear = calendarToday.get(Calendar.YEAR);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int dateC = calendar.get(Calendar.DAY_OF_YEAR);
                int year = calendar.get(Calendar.YEAR);
                if (dateC == todayDate && todayYear == year) {
                    return String.format("%s %s", "today at", formatDate(calendar.getTime(), "h:mm a"));
                } else if (dateC + 1 == todayDate && todayYear == year) {
                    return String.format("%s %s", "yesterday at", formatDate(calendar.getTime(), "h:mm a"));
                } else if (todayYear == year) {
                    return String.format("%s at %s", formatDate(calendar.getTime(), "dd MMM"), formatDate(calendar.getTime(), "h:mm a"));
                } else {
                    return String.format("%s at %s", formatDate(calendar.getTime(), "dd.MM.yy"), formatDate(calendar.getTime(), "h:mm a"));
                }
            } else {
                return "LOC_ERR";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "LOC_ERR";
        }
    }

    /**
     * Creates a new SimpleDateFormat on each call, using the default locale and time zone, so
     * labels follow the device settings.
     */
    private static String formatDate(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }


    /**
     * A non-numeric count throws NumberFormatException, which is caught and printed, and the badge
     * is left unchanged.
     */
    public static void displayBadgeCount(Context context, String count) {
        try {
            ShortcutBadger.applyCount(context, Integer.parseInt(count));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context gives false, and a network that is still connecting counts as online.
     */
    public static boolean isOnline(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
        return false;
    }


    /**
     * Checks only the GPS provider, so a device with only network-based location still gives
     * false.
     */
    public static boolean isGPSEnabled(Context context) {
        LocationManager lm = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Below Android M this returns true without checking. From M on, the first permission not
     * granted returns false, an empty list returns true, and any exception returns false.
     */
    public static boolean checkPermissions(BaseActivity activity, String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int i = 0;
                while (i < permissions.length) {
                    if (ActivityCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                    i++;
                }
                return true;
            }
            return true;

        } catch (Exception e) {

            e.printStackTrace();

        }

        return false;
    }


    public static String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * The fallback string is used only if getDisplayCountry throws; a locale without a country
     * gives an empty string instead.
     */
    public static String getRegion() {
        String region = "United kingdom";
        try {
            region = Locale.getDefault().getDisplayCountry();
        } catch (Exception ignored) {

        }
        return region;
    }

    /**
     * Only null and "" give false; whitespace such as " " counts as a value.
     */
    public static boolean isNotNull(String value) {
        if (value == null) {
            return false;
        } else {
            return !value.equals("");
        }
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as UTC and reformats it as "dd-MM-yyyy hh:mm a" in the device
     * zone, with English AM/PM markers. With the device at UTC+2, a time part of 13:05:00 becomes
     * 03:05 PM. Input that cannot be parsed is returned unchanged.
     */
    public static String convertUtcToLocalTime(String utcTime) {
        SimpleDateFormat dateformatutc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat dateformatlocal = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);

        dateformatutc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = dateformatutc.parse(utcTime);
            dateformatlocal.setTimeZone(TimeZone.getDefault());
            return dateformatlocal.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return utcTime;
    }
}

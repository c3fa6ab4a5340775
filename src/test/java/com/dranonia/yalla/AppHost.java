package com.dranonia.yalla;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dranonia.yalla.model.LoginSession;
import com.dranonia.yalla.ui.SplashActivity;
import com.dranonia.yalla.utils.AppConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import server.YallaServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the example and the tests: starts the server stand-in, gives the device
 * an id, launches the launcher activity and each activity it starts, and lets the main looper run.
 */
public final class AppHost {
    public static YallaServer server;

    private AppHost() {
    }

    /**
     * Starts the server stand-in once on a free port and points the app at it. Each Robolectric
     * sandbox (another SDK or graphics mode) has its own AppHost and so its own server, while the
     * system property is one for the JVM: every call points it at this sandbox's server again.
     */
    public static YallaServer startServer() {
        if (server == null) {
            server = YallaServer.start(0);
        }
        System.setProperty("yalla.base_url", server.baseUrl());
        return server;
    }

    /** Asks the server stand-in directly, as another client would; returns the reply's text. */
    public static String post(String path, String... fields) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i + 1 < fields.length; i += 2) {
                form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return scanner.hasNext() ? scanner.next() : "";
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Registers the device with the server (as skip does) and stores its session; returns the user id. */
    public static String storeSession(String device) {
        LoginSession session = new LoginSession();
        session.userId = post("registerSkip", "unique_id", device).replaceAll(".*\"user_id\":\"(\\d+)\".*", "$1");
        AppConstants.saveLoginSession(session);
        return session.userId;
    }

    /** A fresh device id, so each test is a new device to the server. */
    public static String newDevice() {
        return setDevice("device-" + UUID.randomUUID());
    }

    /** Gives the device the id Android would (its ANDROID_ID). */
    public static String setDevice(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
        return id;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle(20);
        }
    }

    /** Lets the main looper and background threads run for the given time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the launcher activity and follows the activity it opens; returns that one. */
    public static Activity start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return follow(next[0]);
    }

    /** Creates and shows the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragments shown by an activity, innermost last. */
    public static List<Fragment> fragments(Activity activity) {
        List<Fragment> shown = new ArrayList<>();
        if (activity instanceof AppCompatActivity) {
            collect(((AppCompatActivity) activity).getSupportFragmentManager().getFragments(), shown);
        }
        return shown;
    }

    private static void collect(List<Fragment> fragments, List<Fragment> shown) {
        for (Fragment f : fragments) {
            if (f != null && f.isVisible()) {
                shown.add(f);
                collect(f.getChildFragmentManager().getFragments(), shown);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

/*
 * Application entry point that publishes itself and a main-thread Handler in static fields, loads
 * the app constants and builds the Dagger graph that injects activities. onCreate fixes the order:
 * instance and handler first, then AppConstants, then injection of this object, then AppInjector's
 * lifecycle hooks. getDefaultTracker lazily makes one analytics tracker from instance, so it works
 * only after onCreate has run.
 */
package com.dranonia.yalla;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.dranonia.yalla.dagger.AppInjector;
import com.dranonia.yalla.dagger.DaggerAppComponent;
import com.dranonia.yalla.utils.AppConstants;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

public class YallaApplication extends Application implements HasActivityInjector {

    /**
     * Property id handed to newTracker in getDefaultTracker.
     */
    private static final String TRACKING_ID = "UA-000000-1";

    /**
     * Posts work to the main looper and is null until onCreate sets it; it is volatile so other
     * threads see the value once it is written.
     */
    public static volatile Handler applicationHandler;

    /**
     * The running application, set first thing in onCreate; the tracker and the web service
     * (its base URL resource) read it.
     */
    public static volatile YallaApplication instance;

    /**
     * Created on first use and reused after that; guarded by the class lock of getDefaultTracker.
     */
    private static Tracker tracker;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the steps below, so any of them that read instance find it already set.
        instance = this;
        applicationHandler = new Handler(Looper.getMainLooper());
        AppConstants.init(this);
        // Builds the component with this object bound as the Application and fills
        // dispatchingAndroidInjector. This happens before any activity exists, since Android
        // creates activities only after the application's onCreate returns.
        DaggerAppComponent.builder().application(this).build().inject(this);
        AppInjector.init(this);
    }

    /**
     * Declared synchronized so that two threads calling at once still create only one tracker.
     */
    public static synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(instance).newTracker(TRACKING_ID);
        }
        return tracker;
    }

    /**
     * Dagger's activity injection asks the application for this object; it is the field filled by
     * the inject call in onCreate.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}

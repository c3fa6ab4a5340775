package com.dranonia.yalla;

import android.app.Activity;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the host would, against the server stand-in at the app's base URL (start it
 * first, see README): launches the launcher activity, lets it settle, saves a PNG of the screen
 * under target/ and prints the activity and fragments shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.setDevice("example-device");
        Activity shown = AppHost.start();
        AppHost.idle(1500);
        System.out.println("Activity: " + shown.getClass().getName());
        for (Fragment fragment : AppHost.fragments(shown)) {
            System.out.println("Fragment: " + fragment.getClass().getName());
        }
        System.out.println("Screen: " + AppHost.screenshot(shown, "screen"));
    }
}

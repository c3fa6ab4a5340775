/*
 * Checks the launch path: a new device gets LaunchActivity with LoginFragment, the All topic and a
 * record on the server; a stored session gets HomeActivity with HomeFragment; and a session saved
 * through AppConstants is still there after init runs again. The server starts once for the class,
 * and the first two tests each make their own device.
 */
package com.dranonia.yalla;

import android.app.Activity;

import com.dranonia.yalla.model.LoginSession;
import com.dranonia.yalla.ui.LaunchActivity;
import com.dranonia.yalla.ui.home.HomeActivity;
import com.dranonia.yalla.ui.home.HomeFragment;
import com.dranonia.yalla.ui.login.LoginFragment;
import com.dranonia.yalla.utils.AppConstants;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start registers the device, sets the push topics and opens login or home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void firstRunShowsLoginAfterSplashRegisteredTheDevice() {
        String device = AppHost.newDevice();
        Activity shown = AppHost.start();
        assertTrue(shown instanceof LaunchActivity);
        assertTrue(AppHost.fragments(shown).get(0) instanceof LoginFragment);
        // Subscribing to All is part of the first launch for a new device.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("All"));
        // the server knows the device now: a second splash with its id answers as for a known device
        assertTrue(AppHost.post("splash", "accessToken", device).contains("\"favourite\":[]"));
    }

    @Test
    public void storedSessionOpensHome() {
        AppHost.storeSession(AppHost.newDevice());
        Activity shown = AppHost.start();
        assertTrue(shown instanceof HomeActivity);
        assertTrue(AppHost.fragments(shown).get(0) instanceof HomeFragment);
    }

    @Test
    public void sessionSurvivesInPreferences() {
        // The test needs no session at its start, so it depends on none being left by another
        // test.
        assertFalse(AppConstants.hasSession());
        LoginSession session = new LoginSession();
        session.userId = "7";
        session.regCompleted = true;
        AppConstants.saveLoginSession(session);
        // init runs again after saving, so the checks read what init loads back.
        AppConstants.init(YallaApplication.instance);
        assertTrue(AppConstants.hasSession());
        assertEquals("7", AppConstants.getClientUserId());
    }
}

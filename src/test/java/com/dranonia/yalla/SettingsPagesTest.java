/*
 * Opens each page of the home screen's settings drawer and checks what it loads or sends: profile
 * fields read from and saved to the server, contact buttons that build mail intents, and two
 * WebView pages. Each test stores a fresh session through home(), then open() clicks
 * R.id.img_settings and the drawer item. The privacy policy test turns on real draw traversals and
 * view animations and turns them off again in a finally, so later tests keep Robolectric's
 * defaults even when it fails.
 */
package com.dranonia.yalla;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dranonia.yalla.ui.home.ContactFragment;
import com.dranonia.yalla.ui.home.ProfileFragment;
import com.dranonia.yalla.ui.home.WebViewFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, contact, privacy policy and FAQ pages: from the settings drawer of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    /**
     * Set by home() for each test; used to seed and read the profile on the server.
     */
    private String userId;

    // before each test: one of them runs in another sandbox (graphics mode), with its own server
    @Before
    public void server() {
        AppHost.startServer();
    }

    /** A user with a stored session; the app started on its home screen. */
    private Activity home() {
        userId = AppHost.storeSession(AppHost.newDevice());
        return AppHost.start();
    }

    /** Opens the settings drawer and taps one of its items. */
    private static Activity open(Activity home, int item) {
        // The pauses let the drawer open before its item is looked up, and the chosen page appear
        // before the caller reads it.
        home.findViewById(R.id.img_settings).performClick();
        AppHost.idle(100);
        home.findViewById(item).performClick();
        AppHost.idle(300);
        return home;
    }

    private static String text(Activity activity, int id) {
        // Works for EditText fields too, since EditText is a TextView; an id missing from the
        // screen throws here.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity activity, Class<?> type) {
        // True when any fragment listed is the type or a subclass of it.
        return AppHost.fragments(activity).stream().anyMatch(type::isInstance);
    }

    @Test
    public void profileLoadsThenSavesToTheServer() {
        Activity home = home();
        // The profile is set on the server before the page opens, so the filled fields prove a
        // read from the server.
        AppHost.post("updateProfile", "user_id", userId, "name", "Sara", "email", "sara@mail.example", "mobile", "0501234567", "city", "Dubai");
        open(home, R.id.txt_profile);
        // Only the name is waited for; the other three fields are checked right after, so they
        // must be filled by the same load.
        AppHost.waitUntil(() -> text(home, R.id.edt_name).equals("Sara"));
        assertEquals("sara@mail.example", text(home, R.id.edt_email));
        assertEquals("0501234567", text(home, R.id.edt_mobile));
        assertEquals("Dubai", text(home, R.id.edt_city));

        ((EditText) home.findViewById(R.id.edt_name)).setText("Sara K");
        ((EditText) home.findViewById(R.id.edt_city)).setText("Abu Dhabi");
        home.findViewById(R.id.btn_update).performClick();
        // The snackbar's text view exists only once it is shown; its id comes from the design
        // support library.
        AppHost.waitUntil(() -> home.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("Profile updated successfully", text(home, android.support.design.R.id.snackbar_text));
        // Exact answer: the two edited fields changed and the untouched email and mobile kept
        // their values.
        assertEquals("{\"user\":{\"name\":\"Sara K\",\"email\":\"sara@mail.example\",\"mobile\":\"0501234567\",\"city\":\"Abu Dhabi\"}}",
                AppHost.post("getProfile", "user_id", userId));

        home.findViewById(R.id.ic_close).performClick();
        AppHost.idle(100);
        assertFalse(shows(home, ProfileFragment.class));
    }

    @Test
    public void contactButtonsOpenMailToTheContactAddress() {
        Activity home = open(home(), R.id.txt_conatct);
        assertTrue(shows(home, ContactFragment.class));
        ((EditText) home.findViewById(R.id.edt_email)).setText("Please list my shop");
        home.findViewById(R.id.btn_update).performClick();
        // The started intent wraps the mail intent under EXTRA_INTENT, as Intent.createChooser
        // builds it.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // For a mailto URI the scheme-specific part is the address alone.
        assertEquals("contact@shop.example", mail.getData().getSchemeSpecificPart());
        assertEquals("SaleHub App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Please list my shop", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The second button mails the same address with a different subject; no body is checked
        // for it.
        home.findViewById(R.id.btn_contact).performClick();
        mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@shop.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Get listed in SaleHub", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void privacyPolicyLoadsItsPageReloadsOnSwipeAndCloses() {
        // the swipe's spinner calls back when its animation ends, which needs the screen drawn
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        try {
            privacyPolicy();
        } finally {
            // These flags are static, so without the finally a failure would leave real drawing on
            // for later tests.
            ShadowView.setUseRealDrawTraversals(false);
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    private void privacyPolicy() {
        Activity home = open(home(), R.id.txt_privacy);
        WebView page = home.findViewById(R.id.webview);
        // Robolectric's WebView loads nothing; it only records the URL asked for.
        assertEquals("http://www.saleapp.example/app/privacypolicy.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(home.getString(R.string.privacy_policy), text(home, R.id.txtTitle));

        swipeDown(home.findViewById(R.id.swipe_container));
        // Exactly one reload is expected for one swipe.
        AppHost.waitUntil(() -> shadowOf(page).getReloadInvocations() == 1);

        home.findViewById(R.id.ic_close).performClick();
        AppHost.idle(100);
        assertFalse(shows(home, WebViewFragment.class));
    }

    @Test
    public void faqLoadsItsPage() {
        Activity home = open(home(), R.id.txt_faq);
        assertEquals("http://www.saleapp.example/app/faq.html", shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** A finger pulling the page down by half the screen. */
    private static void swipeDown(View view) {
        // All events share the down time t; x is the view's horizontal centre so every event falls
        // inside it.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, each 60 px lower: from y 10 down to 610 at t + 100, a 600 px
            // pull before the finger lifts at t + 120.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 610, 0));
        // the spinner settles by an animation drawn frame by frame on the looper's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

/*
 * Robolectric tests of the sign-in paths on the launch screen, run against the AppHost server.
 * Each test registers a new device, launches the app and reaches the login or register fragment
 * through data binding; tap finds controls by their string text or content description.
 * homeOpenedFor is the shared check after a sign-in: it waits for HomeActivity to start and the
 * launcher to finish, checks the session's registration flag and asks the server whether the
 * device or account key maps to the stored user id. Social sign-ins are answered by handing back a
 * result intent, or by filling a dialog.
 */
package com.dranonia.yalla;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranonia.yalla.databinding.FragmentLoginBinding;
import com.dranonia.yalla.databinding.FragmentRegistrationBinding;
import com.dranonia.yalla.ui.LaunchActivity;
import com.dranonia.yalla.ui.home.HomeActivity;
import com.dranonia.yalla.ui.login.LoginFragment;
import com.dranonia.yalla.ui.login.RegisterFragment;
import com.dranonia.yalla.utils.AppConstants;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import android.databinding.DataBindingUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login, skip, register with the form, Facebook, Google and Instagram. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs once before all tests, so they share one server.
     */
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    private static FragmentLoginBinding loginScreen(Activity shown) {
        assertTrue(shown instanceof LaunchActivity);
        // Reads the binding of the first fragment's root view, which works only if that view was
        // inflated with data binding.
        return DataBindingUtil.getBinding(AppHost.fragments(shown).get(0).getView());
    }

    /** From the login screen, the sign-up text opens the register screen. */
    private static FragmentRegistrationBinding registerScreen(Activity shown) {
        // The sign-up text on the login screen replaces it with the register fragment.
        tap(shown, R.string.sign_up);
        Fragment f = AppHost.fragments(shown).get(0);
        assertTrue(f instanceof RegisterFragment);
        return DataBindingUtil.getBinding(f.getView());
    }

    /** Taps the clickable view on screen whose text or description is the given string. */
    private static void tap(Activity shown, int stringId) {
        ArrayList<View> found = new ArrayList<>();
        shown.getWindow().getDecorView().findViewsWithText(found, shown.getString(stringId),
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first match that is both clickable and enabled is tapped; labels that match but
        // cannot take a tap are passed over.
        for (View view : found) {
            if (view.isClickable() && view.isEnabled()) {
                view.performClick();
                AppHost.idle(100);
                return;
            }
        }
        // Fails the test when no matching control can take a tap.
        throw new AssertionError("nothing to tap: " + shown.getString(stringId));
    }

    private static String snackbarText(Activity shown) {
        TextView text = shown.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Waits for home to open and returns the stored user id; the server must know it by key. */
    private static String homeOpenedFor(Activity shown, String key, boolean registered) {
        // A one-slot array lets the lambda below store the intent it found.
        Intent[] next = new Intent[1];
        // a sign-in host's intent, started before, has no component: pass over it
        AppHost.waitUntil(() -> (next[0] = shadowOf(shown).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        // The launcher must finish, so back does not return to login.
        assertTrue(shown.isFinishing());
        String userId = AppConstants.getClientUserId();
        // regCompleted is true only after a completed registration and false after a skip.
        assertEquals(registered, AppConstants.getCurrentSession().regCompleted);
        // registerSkip with the same key must answer with the stored user id, proving the server
        // links that key to this user.
        assertTrue(AppHost.post("registerSkip", "unique_id", key).contains("\"user_id\":\"" + userId + "\""));
        return userId;
    }

    @Test
    public void passwordLoginChecksFieldsThenSaysUnavailable() {
        AppHost.newDevice();
        Activity shown = AppHost.start();
        FragmentLoginBinding login = loginScreen(shown);
        login.edtUsername.setText("amy");
        login.btnLogin.performClick();
        AppHost.idle(100);
        // The username is filled, so only the missing password gets an error.
        assertNull(login.edtUsername.getError());
        assertEquals("Please enter your Password", login.edtPassword.getError().toString());
        login.edtPassword.setText("secret");
        login.btnLogin.performClick();
        AppHost.idle(300);
        assertNull(login.edtPassword.getError());
        // The login is refused: the controls are usable again, no screen opens and no session is
        // stored.
        assertEquals("sorry... temporarily unavailable", snackbarText(shown));
        assertTrue(login.btnLogin.isEnabled() && login.edtUsername.isEnabled());
        assertNull(shadowOf(shown).getNextStartedActivity());
        assertFalse(AppConstants.hasSession());
    }

    @Test
    public void skipTextOnLoginOpensHome() {
        String device = AppHost.newDevice();
        Activity shown = AppHost.start();
        tap(shown, R.string.skip);
        homeOpenedFor(shown, device, false);
    }

    @Test
    public void socialIconOnLoginSkipsToo() {
        String device = AppHost.newDevice();
        Activity shown = AppHost.start();
        // The social icon on the login screen skips like the skip text, so no registration is
        // completed.
        tap(shown, R.string.google);
        homeOpenedFor(shown, device, false);
    }

    @Test
    public void skipButtonOnRegisterOpensHome() {
        String device = AppHost.newDevice();
        Activity shown = AppHost.start();
        registerScreen(shown).btnSkip.performClick();
        homeOpenedFor(shown, device, false);
    }

    @Test
    public void registerFormShowsFirstFailureThenRegisters() {
        String device = AppHost.newDevice();
        Activity shown = AppHost.start();
        FragmentRegistrationBinding form = registerScreen(shown);
        form.edtName.setText("Amy Lee");
        form.edtMobile.setText("0501234567");
        form.edtEmail.setText("amy@");
        form.btnUpdate.performClick();
        AppHost.idle(100);
        // Name and mobile pass; only the malformed email gets an error and nothing opens.
        assertNull(form.edtName.getError());
        assertNull(form.edtMobile.getError());
        assertEquals(shown.getString(R.string.alert_email_invalid), form.edtEmail.getError().toString());
        assertNull(shadowOf(shown).getNextStartedActivity());
        form.edtEmail.setText("amy@mail.example");
        form.btnUpdate.performClick();
        String userId = homeOpenedFor(shown, device, true);
        // The stored profile holds exactly the form values, with an empty city.
        assertEquals("{\"user\":{\"name\":\"Amy Lee\",\"email\":\"amy@mail.example\",\"mobile\":\"0501234567\",\"city\":\"\"}}",
                AppHost.post("getProfile", "user_id", userId));
    }

    @Test
    public void facebookRegistersTheAccountTheHostReturns() {
        AppHost.newDevice();
        Activity shown = AppHost.start();
        tap(shown, R.string.sign_up);
        tap(shown, R.string.facebook);
        // The button starts the sign-in host for result; the extras passed back stand for the
        // account the host returns, and its id is the key the server keeps.
        ShadowActivity.IntentForResult asked = shadowOf(shown).getNextStartedActivityForResult();
        assertEquals("com.facebook.LOGIN", asked.intent.getAction());
        shadowOf(shown).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("access_token", "fb-token").putExtra("id", "fb-1001")
                .putExtra("name", "Fay Book").putExtra("email", "fay@fb.example"));
        String userId = homeOpenedFor(shown, "fb-1001", true);
        assertTrue(AppHost.post("getProfile", "user_id", userId).contains("\"name\":\"Fay Book\",\"email\":\"fay@fb.example\""));
    }

    @Test
    public void googleRegistersTheAccountTheHostReturns() {
        AppHost.newDevice();
        Activity shown = AppHost.start();
        tap(shown, R.string.sign_up);
        tap(shown, R.string.google);
        ShadowActivity.IntentForResult asked = shadowOf(shown).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.SIGN_IN", asked.intent.getAction());
        shadowOf(shown).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("id", "g-2002").putExtra("displayName", "Gus Gee").putExtra("email", "gus@g.example"));
        String userId = homeOpenedFor(shown, "g-2002", true);
        assertTrue(AppHost.post("getProfile", "user_id", userId).contains("\"name\":\"Gus Gee\",\"email\":\"gus@g.example\""));
    }

    /** On the register screen, signs in with Instagram as the given account. */
    private static void instagram(Activity shown, String id, String fullName) {
        tap(shown, R.string.sign_up);
        tap(shown, R.string.instagram);
        // The dialog's fields are found by their tags "id" and "full_name".
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.getWindow().getDecorView().findViewWithTag("id")).setText(id);
        ((EditText) dialog.getWindow().getDecorView().findViewWithTag("full_name")).setText(fullName);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void instagramRegistersTheAccountTheHostReturns() {
        AppHost.newDevice();
        Activity shown = AppHost.start();
        instagram(shown, "ig-3003", "Ida Gram");
        String userId = homeOpenedFor(shown, "ig-3003", true);
        assertTrue(AppHost.post("getProfile", "user_id", userId).contains("\"name\":\"Ida Gram\""));
    }

    /** The server refuses a registration without a name: the error shows, no session, no home. */
    @Test
    public void refusedRegistrationShowsNetworkErrorAndStays() {
        AppHost.newDevice();
        Activity shown = AppHost.start();
        // An empty full name makes the server refuse the registration.
        instagram(shown, "ig-4004", "");
        AppHost.waitUntil(() -> snackbarText(shown) != null);
        assertEquals(shown.getString(R.string.error_network), snackbarText(shown));
        assertFalse(AppConstants.hasSession());
        assertNull(shadowOf(shown).getNextStartedActivity());
        assertTrue(AppHost.fragments(shown).get(0) instanceof RegisterFragment);
    }
}

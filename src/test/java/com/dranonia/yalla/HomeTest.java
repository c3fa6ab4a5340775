/*
 * Robolectric tests of the home screen, run against a local server that AppHost starts once per
 * class. Each test first calls start or homeNearDowntown, which registers a new device, stores a
 * session for it, optionally grants location and launches the app; start sets the shared uid,
 * device and home fields that every helper reads. moveTo feeds location fixes through the shadow
 * LocationManager. Expected lists come from the server itself: server posts offerList and reduces
 * the reply to "name distance Km" strings, and waitRows waits until the rows the screen renders,
 * read by rows, equal them in order.
 */
package com.dranonia.yalla;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.dranonia.yalla.model.LoginSession;
import com.dranonia.yalla.ui.home.HomeActivity;
import com.dranonia.yalla.ui.home.viewmodel.HomeFragmentViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home screen tests, each from the app's start with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Fine and coarse location are always granted together, so the app sees both as held.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Both are set anew by start in each test; uid is the id the server knows the session by and
     * goes into every user_id field.
     */
    String uid, device;
    /**
     * Replaced after a recreate in homeAgainAfterRotation, so helpers always read the current
     * activity through this field.
     */
    Activity home;

    /**
     * Runs once before all tests in the class, so every test talks to the same server.
     */
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    /** A registered user with a stored session starts the app; home shows. */
    Activity start(boolean granted) {
        // The device must exist before a session can be stored for it; the id storeSession returns
        // is what server requests send as user_id.
        uid = AppHost.storeSession(device = AppHost.newDevice());
        // Granting before launch means the activity finds permission already held;
        // offersNearMeAfterFirstGrant passes false to go through the request dialog instead.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        }
        home = AppHost.start();
        // The stored session is what lets the app skip login and land on HomeActivity.
        assertTrue(home instanceof HomeActivity);
        return home;
    }

    /** The device reports a network fix. */
    static void moveTo(double lat, double lng) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Both the wall clock and the elapsed-realtime clock are set to now.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow manager hands the fix to the location listeners registered with it.
        shadowOf(manager).simulateLocation(fix);
    }

    /** Row i of a list as its adapter shows it (the drawer's animation does not run here, so rows are bound directly). */
    static ViewGroup row(RecyclerView list, int i) {
        // Every row is built with view type 0 into a new holder, not taken from the RecyclerView's
        // attached children.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return (ViewGroup) holder.itemView;
    }

    /** Store name and distance of each row the offers list shows. */
    List<String> rows() {
        RecyclerView list = home.findViewById(R.id.list_offer);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row's first child is taken as a group whose second and third children hold the
            // store name and the distance, joined with a space, e.g. "Burger Barn Downtown 0.72
            // Km".
            ViewGroup top = (ViewGroup) row(list, i).getChildAt(0);
            rows.add(((TextView) top.getChildAt(1)).getText() + " " + ((TextView) top.getChildAt(2)).getText());
        }
        return rows;
    }

    /** The same rows as the server computes them for these offerList fields (favourites only if fav). */
    List<String> server(boolean fav, String... fields) {
        // fields are key, value pairs; two slots are added at the front for the user_id pair.
        String[] all = new String[fields.length + 2];
        all[0] = "user_id";
        all[1] = uid;
        System.arraycopy(fields, 0, all, 2, fields.length);
        // The regex needs store_name, distance and isfavourite in that order within each offer;
        // the lazy gaps keep each match to one offer, and distance "0.72" becomes "0.72 Km" to
        // match the screen's text.
        Matcher m = Pattern.compile("\"store_name\":\"([^\"]*)\".*?\"distance\":\"([^\"]*)\".*?\"isfavourite\":(true|false)").matcher(AppHost.post("offerList", all));
        List<String> rows = new ArrayList<>();
        while (m.find()) {
            // With fav set, offers flagged false are dropped; with fav clear, every offer is kept.
            if (!fav || m.group(3).equals("true")) {
                rows.add(m.group(1) + " " + m.group(2) + " Km");
            }
        }
        return rows;
    }

    List<String> near(String... more) {
        // The 5 km default around the downtown fix; extra pairs are appended, e.g. near("key",
        // "burger") adds a keyword.
        List<String> fields = new ArrayList<>(Arrays.asList("latitude", "25.2048", "longitude", "55.2708", "distance", "5"));
        fields.addAll(Arrays.asList(more));
        return server(false, fields.toArray(new String[0]));
    }

    List<String> nearFavourites() {
        return server(true, "latitude", "25.2048", "longitude", "55.2708", "distance", "5");
    }

    /** Home with the device located in Dubai downtown, showing the offers around it. */
    void homeNearDowntown() {
        // Order matters: the permission is granted at launch, then the fix arrives, then the rows
        // are awaited against the server's 5 km answer.
        start(true);
        moveTo(25.2048, 55.2708);
        waitRows(near());
    }

    void tap(int id) {
        home.findViewById(id).performClick();
        // Lets the work started by the click run before the caller checks anything.
        AppHost.idle(50);
    }

    void waitRows(List<String> expected) {
        // List equality also compares order, so rows sorted differently from the server's reply
        // never match.
        AppHost.waitUntil(() -> rows().equals(expected));
    }

    @Test
    public void offersNearMeAfterFirstGrant() {
        // No permission at launch, so the activity issues a request that the test answers.
        start(false);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // The grant is also recorded on the shadow application, so the permission check agrees
        // with the result passed below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        moveTo(25.2048, 55.2708);
        List<String> near = near();
        // More than two offers nearby keeps the later favourites lists, of one and then two rows,
        // distinct from the full list.
        assertTrue(near.size() > 2);
        waitRows(near);
        // The fix's latitude has been stored in AppConstants.
        assertEquals("25.2048", AppConstants.getLati());
        // Favourites shows the offers of the user's favourite brands; refresh picks up a new one
        AppHost.post("addBrandToFavorite", "user_id", uid, "brand_id", "1", "action", "Add");
        tap(R.id.radio_fav);
        waitRows(nearFavourites());
        assertEquals(Arrays.asList("Burger Barn Downtown 0.72 Km"), rows());
        AppHost.post("addBrandToFavorite", "user_id", uid, "brand_id", "3", "action", "Add");
        tap(R.id.img_refresh);
        waitRows(nearFavourites());
        assertEquals(2, rows().size());
        // Switching back to all must give the full 5 km list again.
        tap(R.id.radio_all);
        waitRows(near);
    }

    @Test
    public void serverRefusalShowsErrorAndEmptyList() {
        AppHost.newDevice();
        LoginSession session = new LoginSession();
        // nanoTime makes the id one the server has never registered.
        session.userId = "nobody-" + System.nanoTime();
        AppConstants.saveLoginSession(session);
        home = AppHost.start();
        // The snackbar only appears once the server has refused the request.
        AppHost.waitUntil(() -> snackbar() != null);
        assertEquals(home.getString(R.string.error_network), snackbar());
        assertEquals(0, rows().size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.retry).getVisibility());
        // The server's own refusal text is shown under the retry control.
        assertEquals("unknown user: " + session.userId, ((TextView) home.findViewById(R.id.error_msg)).getText().toString());
    }

    String snackbar() {
        // The id comes from the design library's snackbar layout; null is returned when no
        // snackbar is showing.
        TextView text = home.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void categoryFilter() {
        homeNearDowntown();
        tap(R.id.l_filter);
        RecyclerView cats = home.findViewById(R.id.rv_cate);
        // The categories load from the server; five are expected.
        AppHost.waitUntil(() -> cats.getAdapter().getItemCount() == 5);
        List<String> names = new ArrayList<>();
        // Names are collected in server order, so index i matches row i of the list.
        Matcher m = Pattern.compile("\"category_name\":\"([^\"]*)\"").matcher(AppHost.post("category"));
        while (m.find()) {
            names.add(m.group(1));
        }
        for (int i : new int[]{0, 2}) { // Food, Electronics
            ViewGroup row = row(cats, i);
            assertEquals(names.get(i), ((TextView) row.getChildAt(2)).getText().toString());
            ((CheckBox) row.findViewById(R.id.chk_box)).performClick();
        }
        // One holder is bound to row 1 and then to row 0; the filter asserted after apply must
        // still hold the checks made on rows 0 and 2.
        RecyclerView.ViewHolder reused = cats.getAdapter().createViewHolder(cats, 0);
        cats.getAdapter().bindViewHolder(reused, 1); // a row scrolled away, shown again for Food
        cats.getAdapter().bindViewHolder(reused, 0);
        tap(R.id.txt_apply);
        // Rows 0 and 2 map to category ids 1 and 3.
        String filter = "[{\"category_id\":\"1\"},{\"category_id\":\"3\"}]";
        assertEquals(filter, viewModel().getSearchValue().category_id);
        List<String> some = near("category_id", filter);
        assertTrue(some.size() < near().size());
        waitRows(some);
        tap(R.id.reset_filter);
        // Reset clears the category field back to null and reloads the unfiltered list.
        assertEquals(null, viewModel().getSearchValue().category_id);
        waitRows(near());
    }

    HomeFragmentViewModel viewModel() {
        // ViewModelProviders scoped to the fragment returns the instance the fragment itself uses,
        // so its search values can be read.
        Fragment fragment = ((HomeActivity) home).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        return ViewModelProviders.of(fragment).get(HomeFragmentViewModel.class);
    }

    /** Opens the radius dialog and drags its seek bar to a fraction of its track; returns the dialog. */
    Dialog radius(float fraction) {
        tap(R.id.change_proximity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View bar = dialog.findViewById(R.id.rangeSeekbar1);
        // The width stays 0 until the dialog is laid out, and the position below depends on it.
        AppHost.waitUntil(() -> bar.getWidth() > 0);
        // x = left padding + r + fraction × (width − both paddings − 2r), with r taken as 12dp in
        // pixels; e.g. width 300, no padding, density 1 and fraction 0.5 give 12 + 0.5 × 276 =
        // 150.
        float r = 12 * bar.getResources().getDisplayMetrics().density;
        float x = bar.getPaddingLeft() + r + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight() - 2 * r);
        // A down and an up at the same x, with no move between them.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        return dialog;
    }

    /** The home screen the splash opened, rotated once it shows the offers near the device, then on the brand list, which loads again. */
    @Test
    public void homeAgainAfterRotation() {
        start(true);
        // A second HomeActivity is built with the same intent under a controller so it can be
        // recreated; setup takes it through create, start and resume.
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup();
        home = shown.get();
        moveTo(25.2048, 55.2708);
        waitRows(near());
        // Recreate rebuilds the activity; the 5Km label and the offer list must come back.
        home = shown.recreate().get();
        AppHost.idle(300);
        assertEquals("5Km", ((TextView) home.findViewById(R.id.proximity_value)).getText().toString());
        waitRows(near());
        tap(R.id.txt_brand);
        home = shown.recreate().get();
        AppHost.idle(300);
        // After the second recreate the brand list is still the top fragment, and its list fills
        // again.
        assertEquals("BrandListFragment", AppHost.fragments(home).get(0).getTag());
        RecyclerView brands = home.findViewById(R.id.list);
        // The adapter may be null until the brand list reloads; six brands are expected.
        AppHost.waitUntil(() -> brands.getAdapter() != null && brands.getAdapter().getItemCount() == 6);
    }

    @Test
    public void offerDetailFavouriteOnThenOff() {
        homeNearDowntown();
        // Clicking the first offer row opens its detail screen, where the favourite box lives.
        row(home.findViewById(R.id.list_offer), 0).performClick();
        AppHost.idle(50);
        CheckBox fav = home.findViewById(R.id.chk_state);
        fav.performClick();
        // nearFavourites asks the server each time, so this waits until the favourite is stored
        // there.
        AppHost.waitUntil(() -> !nearFavourites().isEmpty());
        AppHost.waitUntil(fav::isEnabled); // the box takes a tap again once the answer is in
        fav.performClick();
        AppHost.waitUntil(() -> nearFavourites().isEmpty());
    }

    @Test
    public void searchRadiusOkReloadsWithIt() {
        homeNearDowntown();
        // At 3% of the track the dialog already shows more than 15 km, which is wider than the 5
        // km default.
        Dialog dialog = radius(0.03f);
        String shown = ((TextView) dialog.findViewById(R.id.current_value)).getText().toString();
        // The number without "Km" is sent as the distance field, so the server's wider list is
        // compared.
        String km = shown.replace("Km", "");
        assertTrue(Integer.parseInt(km) > 15);
        dialog.findViewById(R.id.ok).performClick();
        AppHost.idle(50);
        assertEquals(shown, ((TextView) home.findViewById(R.id.proximity_value)).getText().toString());
        List<String> wider = server(false, "latitude", "25.2048", "longitude", "55.2708", "distance", km);
        assertTrue(wider.size() > near().size());
        waitRows(wider);
    }

    @Test
    public void searchRadiusCrossKeepsTheDistance() {
        homeNearDowntown();
        // The cross closes the dialog without applying the dragged value, so 5Km stays.
        radius(0.5f).findViewById(R.id.linear_cross).performClick();
        assertEquals("5Km", ((TextView) home.findViewById(R.id.proximity_value)).getText().toString());
        // Even after a drag to the start of the track, the reopened dialog shows 5Km and OK keeps
        // "5".
        Dialog again = radius(0f);
        assertEquals("5Km", ((TextView) again.findViewById(R.id.current_value)).getText().toString());
        again.findViewById(R.id.ok).performClick();
        assertEquals("5", AppConstants.getDistance());
        waitRows(near());
    }

    /** The Geocoder answers with one address in this locality. */
    @Implements(Geocoder.class)
    public static class LocalityGeocoder {
        /**
         * Static, so the test sets it before the geocoder is used and every instance returns it.
         */
        static String locality;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.US);
            address.setLocality(locality);
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = LocalityGeocoder.class)
    public void changeLocationThenCurrentLocation() {
        homeNearDowntown();
        tap(R.id.change_location);
        // The location button opens a place picker for result, restricted to cities through the
        // type_filter extra.
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(AutocompleteFilter.TYPE_FILTER_CITIES, picker.getIntExtra("type_filter", -1));
        // These extras stand for the picked place; its name shows and its coordinates drive the
        // next search.
        Intent place = new Intent().putExtra("name", "Sharjah").putExtra("address", "Al Wahda St")
                .putExtra("latitude", 25.3463).putExtra("longitude", 55.4209);
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, place);
        assertEquals("Sharjah", ((TextView) home.findViewById(R.id.txt_location_name)).getText().toString());
        List<String> sharjah = server(false, "latitude", "25.3463", "longitude", "55.4209", "distance", "5");
        assertTrue(!sharjah.isEmpty() && !sharjah.equals(near()));
        waitRows(sharjah);
        // Set before the tap, so the current-location lookup gets Deira as its address.
        LocalityGeocoder.locality = "Deira";
        tap(R.id.current_location);
        moveTo(25.2700, 55.3300);
        // The fix 25.2700 is expected to reach the server as "25.27".
        waitRows(server(false, "latitude", "25.27", "longitude", "55.33", "distance", "5"));
        assertEquals("Deira", viewModel().getSearchValue().adrs);
        assertEquals(home.getString(R.string.current_location), ((TextView) home.findViewById(R.id.txt_location_name)).getText().toString());
    }

    @Test
    public void noLocationSearchWhileHomeIsCovered() {
        homeNearDowntown();
        tap(R.id.txt_brand);
        // The main looper is run six seconds ahead while the brand list covers home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        moveTo(25.2700, 55.3300);
        AppHost.idle(50);
        // A fix that arrives while home is covered leaves the stored latitude unchanged.
        assertEquals("25.2048", AppConstants.getLati());
        home.onBackPressed();
        AppHost.idle(50);
        // Once home is back, a new fix reloads the offers around it.
        moveTo(25.2700, 55.3300);
        waitRows(server(false, "latitude", "25.27", "longitude", "55.33", "distance", "5"));
    }

    @Test
    public void keywordSearchFromTheSearchBox() {
        homeNearDowntown();
        EditText box = home.findViewById(R.id.edt_search);
        box.setText("burger");
        // The search key action on the box starts the keyword search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> burgers = near("key", "burger");
        assertEquals(1, burgers.size());
        waitRows(burgers);
        // Emptying the box reloads the full list without a keyword.
        box.setText("");
        waitRows(near());
    }

    @Test
    public void bellShowsUnreadCount() {
        start(true);
        // The greedy first .* leaves the last quoted run of digits in the reply; if none is
        // present the reply is kept unchanged.
        String count = AppHost.post("deviceBroadCastMessageCount", "user_id", uid).replaceAll(".*\"(\\d+)\".*", "$1");
        TextView bell = home.findViewById(R.id.txt_count);
        AppHost.waitUntil(() -> bell.getText().toString().equals(count));
        assertEquals(View.VISIBLE, bell.getVisibility());
    }

    @Test
    public void notificationFilterSentThenSplashAgain() {
        start(true);
        AppHost.post("addBrandToFavorite", "user_id", uid, "brand_id", "2", "action", "Add");
        ((Spinner) home.findViewById(R.id.spnr_noti)).setSelection(1); // Favorites
        // Choosing favourites subscribes to the topic of favourite brand 2 and drops the "All"
        // topic.
        AppHost.waitUntil(() -> FirebaseMessaging.getInstance().getTopics().contains("2"));
        assertFalse(FirebaseMessaging.getInstance().getTopics().contains("All"));
        // The server has stored filter 1 for the user, and the app keeps the same value.
        assertTrue(AppHost.post("splash", "accessToken", uid).contains("\"notification_filter\":1"));
        assertEquals(1, AppConstants.getNotificationType());
    }

    @Test
    public void defaultHomePageAppliedByHomeButton() {
        homeNearDowntown();
        AppHost.post("addBrandToFavorite", "user_id", uid, "brand_id", "1", "action", "Add");
        ((Spinner) home.findViewById(R.id.spnr_default_home_page)).setSelection(1); // Favorites
        AppHost.idle(50);
        assertTrue(AppConstants.isDefaultHomePageAsFav());
        // The home button opens the chosen default page, here favourites.
        tap(R.id.fab);
        waitRows(nearFavourites());
        assertTrue(((RadioButton) home.findViewById(R.id.radio_fav)).isChecked());
    }

    @Test
    public void pushTokenSentWhenHomeStarts() {
        start(true);
        // The server records a push token for each device; it must equal the token Firebase gives
        // this app.
        AppHost.waitUntil(() -> FirebaseInstanceId.getInstance().getToken().equals(AppHost.server.pushToken(device)));
    }

    @Test
    public void shareTheApp() {
        start(true);
        tap(R.id.img_settings);
        tap(R.id.txt_share);
        // Share starts a chooser wrapping a send intent whose text carries the download link.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Download Sale App from here http://www.saleapp.example/download", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void homeButtonClearsSearchAndBackStack() {
        homeNearDowntown();
        EditText box = home.findViewById(R.id.edt_search);
        box.setText("spa");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitRows(near("key", "spa"));
        tap(R.id.txt_brand);
        FragmentManager fm = ((HomeActivity) home).getSupportFragmentManager();
        // The brand list is added to the back stack; the home button must empty it and clear the
        // search box.
        assertEquals(1, fm.getBackStackEntryCount());
        tap(R.id.fab);
        assertEquals("", box.getText().toString());
        assertEquals(0, fm.getBackStackEntryCount());
        assertTrue(fm.findFragmentByTag("HomeFragment").isVisible());
        waitRows(near());
    }
}

/*
 * Drives the app end to end under Robolectric against a local YallaServer. Each test registers a
 * fresh device, stores its session, launches through SplashActivity into HomeActivity, and taps
 * its way to offer detail, brand list and brand detail. Helpers pick the innermost visible
 * fragment, find rows by exact text, and run the main looper until a condition holds, so checks
 * poll rather than assume timing. Server state is read back through direct form posts, and push
 * subscriptions through the topic set FirebaseMessaging reports.
 */
package com.dranonia.yalla;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonia.yalla.ui.brand.BrandDetailFragment;
import com.dranonia.yalla.ui.brand.BrandListFragment;
import com.dranonia.yalla.ui.home.AdsDetailFragment;
import com.dranonia.yalla.ui.home.HomeActivity;
import com.dranonia.yalla.ui.home.HomeFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Offer detail, brand list and brand detail: reached from home with a stored session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen, so a list shows more than one row
public class BrandTest {
    /**
     * This is set by home() in each test, and the direct server posts use it.
     */
    private String userId;

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    /** A registered user with a stored session; returns home. */
    private HomeActivity home() {
        // A new device id per test gives each test its own user. That way favourites added in one
        // test never appear in another's brandfavList checks.
        userId = AppHost.storeSession(AppHost.newDevice());
        return (HomeActivity) AppHost.start();
    }

    /**
     * Waits until the last visible fragment has the wanted type and has created its view, then
     * returns it. Before that, getView() on it would be null.
     */
    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        AppHost.waitUntil(() -> last(activity) != null && type.isInstance(last(activity)) && last(activity).getView() != null);
        return type.cast(last(activity));
    }

    /**
     * AppHost.fragments lists a parent before its children, so the last entry is the innermost
     * visible fragment, or null when none is visible.
     */
    private static Fragment last(Activity activity) {
        List<Fragment> all = AppHost.fragments(activity);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Waits for the list's rows and taps the row whose text shows the given text. */
    private static void tapRow(RecyclerView list, String text) {
        // Rows come from a network reply and may not exist yet, so the row is looked up again once
        // the wait succeeds.
        AppHost.waitUntil(() -> row(list, text) != null);
        row(list, text).performClick();
        // Gives the click's effects 100 ms of looper time before the caller checks them.
        AppHost.idle(100);
    }

    /**
     * Only rows currently attached as children are searched, so a row scrolled off screen is
     * missed; the phone-sized qualifier keeps several rows attached.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches depth-first, and a TextView matches only on its exact whole text, so "Burger Barn"
     * does not match "Burger Barn Downtown".
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The next activity the app started, leaving out the system's permission prompts. */
    private static Intent next(Activity activity) {
        // A one-element array lets the lambda hand back the intent it pulled.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so permission-prompt intents are
        // discarded while waiting and the first later intent is returned.
        AppHost.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && !next[0].getAction().endsWith("REQUEST_PERMISSIONS"));
        return next[0];
    }

    private void grant(HomeActivity activity, String permission) {
        // Checks that the click asked for this permission first, then answers the stored request
        // code as the system would after granting it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        // The permission is granted in the application before calling back, so a later permission
        // check made by the app also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /**
     * Exercises each action on one offer detail in turn; each permission must be granted before
     * the intent it unlocks is awaited.
     */
    @Test
    public void offerDetailShowsTheOfferAndActsOnIt() {
        HomeActivity activity = home();
        HomeFragment home = shown(activity, HomeFragment.class);
        tapRow(home.getView().findViewById(R.id.list_offer), "Burger Barn Downtown");
        AdsDetailFragment detail = shown(activity, AdsDetailFragment.class);
        View v = detail.getView();
        assertEquals("Burger Barn Downtown", ((TextView) v.findViewById(R.id.txt_store_name)).getText().toString());
        assertTrue(contains(v, "Two burgers for one"));
        assertTrue(contains(v, "Burger Barn"));
        assertTrue(contains(v, "Buy any burger and get a second one free, dine-in only."));
        assertTrue(contains(v, "Sheikh Mohammed bin Rashid Blvd"));
        assertTrue(contains(v, "Dubai"));
        assertEquals("Expire on: 2027-01-31", ((TextView) v.findViewById(R.id.txt_expire)).getText().toString());
        // The banner image arrives asynchronously, so the test waits until the view holds a
        // drawable.
        AppHost.waitUntil(() -> ((ImageView) v.findViewById(R.id.img_banner)).getDrawable() != null);

        // favourite: stored on the server, push topic follows
        v.findViewById(R.id.chk_state).performClick();
        // The stored favourite is polled on the server first, then the topic subscription, since
        // both follow replies that arrive later.
        AppHost.waitUntil(() -> AppHost.post("brandfavList", "user_id", userId).contains("\"vendor_id\":\"1\""));
        AppHost.waitUntil(() -> FirebaseMessaging.getInstance().getTopics().contains("1"));
        assertTrue(((CompoundButton) v.findViewById(R.id.chk_state)).isChecked());

        // call: asks for the permission first, then dials
        v.findViewById(R.id.contact_number).performClick();
        grant(activity, Manifest.permission.CALL_PHONE);
        Intent call = next(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:+971 4 555 0101"), call.getData());

        // store URL from the text and the banner, with http:// added
        v.findViewById(R.id.txt_url).performClick();
        assertEquals("http://www.burgerbarn.example/downtown", next(activity).getDataString());
        v.findViewById(R.id.img_banner).performClick();
        assertEquals("http://www.burgerbarn.example/downtown", next(activity).getDataString());

        // navigation
        v.findViewById(R.id.txt_navigation).performClick();
        assertEquals("geo:0,0?q=25.2100,55.2750", next(activity).getDataString());

        // share: asks for storage first, then shares the saved banner through the FileProvider
        v.findViewById(R.id.txt_share).performClick();
        // Lets the click issue its storage request before grant reads the last requested
        // permission.
        AppHost.idle(50);
        grant(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Share is tapped again after the grant, whereas for the call the grant alone led to the
        // dial intent.
        v.findViewById(R.id.txt_share).performClick();
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dranonia.yalla.provider", stream.getAuthority());
        // A non-empty temp.png in external storage shows the banner was written out before the
        // share intent was sent.
        assertTrue(stream.getPath().endsWith("temp.png"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temp.png").length() > 0);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Two burgers for one\n"));
    }

    /** Home, then the end drawer's brand entry. */
    private BrandListFragment brandList(HomeActivity activity) {
        shown(activity, HomeFragment.class).getView().findViewById(R.id.txt_brand).performClick();
        return shown(activity, BrandListFragment.class);
    }

    private static void waitForRows(RecyclerView list, String... texts) {
        AppHost.waitUntil(() -> {
            // The item count must match exactly and each text must be on screen, so stale extra
            // rows fail the wait. For example, six brands are expected after reset and two for
            // Food.
            if (list.getAdapter().getItemCount() != texts.length) {
                return false;
            }
            for (String text : texts) {
                if (row(list, text) == null) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void brandListShowsAllThenFavouritesAndFiltersByCategory() {
        HomeActivity activity = home();
        // Brand 3 is favourited on the server before the list loads, so the favourites tab should
        // show exactly one row, Dune Threads.
        AppHost.post("addBrandToFavorite", "user_id", userId, "brand_id", "3", "action", "Add");
        View v = brandList(activity).getView();
        RecyclerView list = v.findViewById(R.id.list);
        waitForRows(list, "Burger Barn", "Spice Route", "Dune Threads", "Gadget Souk", "Oasis Beauty", "Sky Getaways");

        v.findViewById(R.id.radio_fav).performClick();
        // Running the pending bindings now makes the progress bar reflect the loading state before
        // the reply lands.
        DataBindingUtil.getBinding(v).executePendingBindings(); // the favourites are still on their way
        assertTrue(v.findViewById(R.id.progress_bar).isShown());
        waitForRows(list, "Dune Threads");
        assertFalse(v.findViewById(R.id.progress_bar).isShown());

        // back to all, then only the "Food" category, filtered on the device
        v.findViewById(R.id.radio_all).performClick();
        waitForRows(list, "Burger Barn", "Spice Route", "Dune Threads", "Gadget Souk", "Oasis Beauty", "Sky Getaways");
        v.findViewById(R.id.l_filter).performClick();
        RecyclerView categories = v.findViewById(R.id.rv_cate);
        AppHost.waitUntil(() -> row(categories, "Food") != null);
        row(categories, "Food").findViewById(R.id.chk_box).performClick();
        v.findViewById(R.id.txt_apply).performClick();
        waitForRows(list, "Burger Barn", "Spice Route");
        // After reset the Food box must come back unchecked; the wait below checks this before
        // ticking it again, so the filter is reapplied from a cleared state.
        v.findViewById(R.id.reset_filter).performClick();
        waitForRows(list, "Burger Barn", "Spice Route", "Dune Threads", "Gadget Souk", "Oasis Beauty", "Sky Getaways");
        v.findViewById(R.id.l_filter).performClick();
        AppHost.waitUntil(() -> !((CompoundButton) row(categories, "Food").findViewById(R.id.chk_box)).isChecked());
        row(categories, "Food").findViewById(R.id.chk_box).performClick();
        v.findViewById(R.id.txt_apply).performClick();
        waitForRows(list, "Burger Barn", "Spice Route");

        tapRow(list, "Spice Route");
        BrandDetailFragment detail = shown(activity, BrandDetailFragment.class);
        assertTrue(contains(detail.getView(), "Spice Route"));
    }

    @Test
    public void brandDetailShowsItsOffersAndBanners() {
        HomeActivity activity = home();
        tapRow(brandList(activity).getView().findViewById(R.id.list), "Dune Threads");
        View v = shown(activity, BrandDetailFragment.class).getView();
        RecyclerView offers = v.findViewById(R.id.list);
        waitForRows(offers, "Dune Threads Dubai Mall", "Dune Threads Deira");

        // three banners with the real indicator; they move on by themselves
        ViewPager pager = v.findViewById(R.id.pager);
        ViewGroup indicator = v.findViewById(R.id.indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, indicator.getChildCount());
        assertEquals(0, pager.getCurrentItem());
        // Advances only the main looper's clock by 3 s so the banner timer fires without real time
        // passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the person looks for 3 s (device clock)
        AppHost.waitUntil(() -> pager.getCurrentItem() == 1);
        // the page now shown (the slide itself is drawn frame by frame, which the test host does not do)
        View page = null;
        // Picks the child whose left edge equals current page times pager width. For example, page
        // 1 of a 1000px-wide pager starts at 1000, and that child is the page on screen.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                page = pager.getChildAt(i);
            }
        }
        page.performClick(); // the banner shown
        assertEquals("http://www.dunethreads.example/new", next(activity).getDataString());

        // favourite box: added, then removed, on the server and as a push topic
        CompoundButton box = v.findViewById(R.id.chk_state);
        box.performClick();
        // The box being enabled again is part of the wait, so the second click below comes only
        // after the first request has settled.
        AppHost.waitUntil(() -> box.isEnabled() && FirebaseMessaging.getInstance().getTopics().contains("3"));
        assertTrue(box.isChecked());
        assertTrue(AppHost.post("brandfavList", "user_id", userId).contains("\"vendor_id\":\"3\""));
        box.performClick();
        AppHost.waitUntil(() -> box.isEnabled() && !FirebaseMessaging.getInstance().getTopics().contains("3"));
        assertFalse(box.isChecked());
        // An empty vendor list holds here only because this test's fresh user favourited nothing
        // else.
        assertEquals("{\"vendor\":[]}", AppHost.post("brandfavList", "user_id", userId));

        tapRow(offers, "Dune Threads Deira");
        assertTrue(contains(shown(activity, AdsDetailFragment.class).getView(), "Buy two get one"));
    }

    /** The favourite flag travels from the favourites tab to the brand and on to its offers; an online-only offer has no navigation. */
    @Test
    public void favouriteBrandsOnlineOfferAndItsBrandLink() {
        HomeActivity activity = home();
        // Brand 6 is favourited before the list opens, so the favourites tab shows Sky Getaways
        // alone.
        AppHost.post("addBrandToFavorite", "user_id", userId, "brand_id", "6", "action", "Add");
        View list = brandList(activity).getView();
        list.findViewById(R.id.radio_fav).performClick();
        waitForRows(list.findViewById(R.id.list), "Sky Getaways");
        tapRow(list.findViewById(R.id.list), "Sky Getaways");
        View brand = shown(activity, BrandDetailFragment.class).getView();
        assertTrue(((CompoundButton) brand.findViewById(R.id.chk_state)).isChecked());

        tapRow(brand.findViewById(R.id.list), "Sky Getaways Online");
        View offer = shown(activity, AdsDetailFragment.class).getView();
        assertTrue(((CompoundButton) offer.findViewById(R.id.chk_state)).isChecked());
        assertEquals(View.GONE, offer.findViewById(R.id.txt_favorite).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.l_navigation).getVisibility());

        offer.findViewById(R.id.l_brand).performClick();
        // Waits until the offer detail is no longer last, so the following lookup finds the brand
        // detail opened from the link.
        AppHost.waitUntil(() -> AppHost.fragments(activity).size() > 0 && last(activity).getView() != offer);
        View again = shown(activity, BrandDetailFragment.class).getView();
        assertTrue(contains(again, "Sky Getaways"));
        // The favourite flag survives the trip from the brand through its offer and back.
        assertTrue(((CompoundButton) again.findViewById(R.id.chk_state)).isChecked());
    }
}

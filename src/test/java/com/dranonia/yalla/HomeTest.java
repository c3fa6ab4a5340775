package com.dranonia.yalla;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranonia.yalla.model.LoginSession;
import com.dranonia.yalla.ui.home.HomeActivity;
import com.dranonia.yalla.utils.AppConstants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home screen jobs, each from the app's start with a stored session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    String uid;
    Activity home;

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    /** A registered user with a stored session starts the app; home shows. */
    Activity start(boolean granted) {
        AppHost.newDevice();
        LoginSession session = new LoginSession();
        uid = session.userId = AppHost.post("registerSkip", "unique_id", "u-" + System.nanoTime()).replaceAll(".*\"user_id\":\"(\\d+)\".*", "$1");
        AppConstants.saveLoginSession(session);
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        }
        home = AppHost.start();
        assertTrue(home instanceof HomeActivity);
        return home;
    }

    /** The device reports a network fix. */
    static void moveTo(double lat, double lng) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix);
    }

    /** Store name and distance of each row the offers list shows. */
    List<String> rows() {
        RecyclerView list = home.findViewById(R.id.list_offer);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            ViewGroup top = (ViewGroup) ((ViewGroup) holder.itemView).getChildAt(0);
            rows.add(((TextView) top.getChildAt(1)).getText() + " " + ((TextView) top.getChildAt(2)).getText());
        }
        return rows;
    }

    /** The same rows as the server computes them for these offerList fields. */
    List<String> server(String... fields) {
        String[] all = new String[fields.length + 2];
        all[0] = "user_id";
        all[1] = uid;
        System.arraycopy(fields, 0, all, 2, fields.length);
        Matcher m = Pattern.compile("\"store_name\":\"([^\"]*)\".*?\"distance\":\"([^\"]*)\"").matcher(AppHost.post("offerList", all));
        List<String> rows = new ArrayList<>();
        while (m.find()) {
            rows.add(m.group(1) + " " + m.group(2) + " Km");
        }
        return rows;
    }

    void waitRows(List<String> expected) {
        AppHost.waitUntil(() -> rows().equals(expected));
    }

    @Test
    public void offersNearMeAfterFirstGrant() throws Exception {
        start(false);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        moveTo(25.2048, 55.2708);
        List<String> near = server("latitude", "25.2048", "longitude", "55.2708", "distance", "5");
        assertFalse(near.isEmpty());
        waitRows(near);
        AppHost.screenshot(home, "home-offers");
    }
}

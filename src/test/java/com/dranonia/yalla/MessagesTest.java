/*
 * Drives the home screen's bell page under Robolectric and checks its two tabs: admin messages
 * with paging, pull to refresh and delete, and the push history with local times, launcher badge
 * and delete. Two more tests hand a data message straight to MyFirebaseMessagingService and read
 * what NotificationManager was given. The page tests call the helpers in order: openBell stores a
 * session and opens the page, list waits for an exact row count, and texts reads one row's
 * TextViews. Badge checks need launcherTakingBadges to run before anything sets a badge, since
 * lastBadge only reads broadcasts the application sent.
 */
package com.dranonia.yalla;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranonia.yalla.fcm.MyFirebaseMessagingService;
import com.dranonia.yalla.ui.SplashActivity;
import com.dranonia.yalla.ui.home.viewmodel.NotificationViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;
import com.google.firebase.messaging.RemoteMessage;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Admin messages, push history and incoming push: from the bell on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * The zone the JVM had when the class loaded; zone() puts it back after every test, so the
     * zone one test sets does not shift times shown in later tests.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();
    /**
     * Set by openBell to the id of the stored session; tests pass it to AppHost.post to read the
     * server's own copy of a list after a delete.
     */
    private String userId;

    /**
     * Started once before all tests in the class; each page test still calls AppHost.newDevice, so
     * it works on a user of its own.
     */
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @After
    public void zone() {
        TimeZone.setDefault(ZONE);
    }

    /** A user with a stored session; the app started on its home screen, bell tapped. */
    private Activity openBell() {
        userId = AppHost.storeSession(AppHost.newDevice());
        Activity home = AppHost.start();
        home.findViewById(R.id.img_notification).performClick();
        // The pause lets the page the click opens be shown before list() searches for
        // R.id.list_noti.
        AppHost.idle(100);
        return home;
    }

    /** The list shown, once it has this many rows. */
    private static RecyclerView list(Activity home, int rows) {
        // The view is looked up again on every check because the page may not exist yet when the
        // wait starts; a null adapter counts as not ready, and the count must match exactly, so a
        // wait for 10 is not met while 13 rows are shown.
        AppHost.waitUntil(() -> {
            RecyclerView list = home.findViewById(R.id.list_noti);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        // The extra pause lets the rows be laid out, so findViewHolderForAdapterPosition in
        // texts() finds a holder.
        AppHost.idle(50);
        return home.findViewById(R.id.list_noti);
    }

    /** The texts a row shows, in order. */
    private static List<String> texts(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so texts()
        // only works for rows on screen.
        collect(list.findViewHolderForAdapterPosition(position).itemView, texts);
        return texts;
    }

    /**
     * Walks depth first in child order, so texts come out in layout order; the delete control is
     * counted because its label is a TextView's text, while images and other views add nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A launcher that takes ShortcutBadger's default badge broadcast, so the badge the app asks for is seen. */
    private static void launcherTakingBadges() {
        // Only the package manager's record of a receiver is added; no receiver code runs, the
        // broadcast is simply resolvable.
        ComponentName receiver = new ComponentName("fr.neamar.kiss", "fr.neamar.kiss.BadgeReceiver");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addReceiverIfNotPresent(receiver);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForReceiver(receiver,
                new IntentFilter("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE"));
    }

    private static int lastBadge() {
        // Scans from the newest broadcast, so after counts 4 then 0 it returns 0; it returns -1
        // both when no badge broadcast was sent and when one lacks badge_count.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).getAction().equals("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE")) {
                return sent.get(i).getIntExtra("badge_count", -1);
            }
        }
        return -1;
    }

    @Test
    public void adminMessagesListPageRefreshAndDelete() {
        Activity home = openBell();
        RecyclerView list = list(home, 10);
        // Each row reads title, body, time, then the delete label.
        assertEquals("[Year end, Year end sale starts now., 2026-11-13 09:00:00, Delete]", texts(list, 0).toString());
        // pulled to refresh while the next page is still coming: the first page alone comes back
        LiveData<? extends Resource<?>> answer = ViewModelProviders.of(AppHost.fragments(home).get(1)).get(NotificationViewModel.class).getRepo();
        // Kept to compare by reference: the wait below ends only on a new Resource object in
        // SUCCESS, not on the one already there.
        Resource<?> before = answer.getValue();
        // Scrolling to the bottom starts the next page, and refresh is called before that page
        // lands.
        list.scrollBy(0, 100000);
        ((XRecyclerView) list).refresh();
        AppHost.waitUntil(() -> answer.getValue() != before && answer.getValue().status == Status.SUCCESS);
        list(home, 10);
        // Second round: 13 rows are the first page's 10 plus 3 from the next page, and the refresh
        // after it brings the list back to the first 10.
        list.scrollBy(0, 100000);
        list(home, 13);
        ((XRecyclerView) list).refresh();
        list(home, 10);

        View delete = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete);
        // the control fills the frame its word sizes, so a finger on "Delete" lands on it
        assertEquals(((View) delete.getParent()).getWidth(), delete.getWidth());
        delete.performClick();
        // Deleting the second row leaves 9; the third row moves up to position 1 while the first
        // row stays.
        list(home, 9);
        assertEquals("Year end", texts(list, 0).get(0));
        assertEquals("Late night", texts(list, 1).get(0));
        // The server's list is read directly so the delete is proven to have reached it; the
        // removed second row was the Flash sale message.
        String page = AppHost.post("notifications", "user_id", userId, "limit", "0");
        assertFalse(page.contains("Flash sale"));
        assertTrue(page.contains("Late night"));
    }

    @Test
    public void pushHistoryListWithLocalTimesBadgeAndDelete() {
        // Set before the app starts so the history times are formatted in this zone; zone()
        // restores the default afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"));
        launcherTakingBadges();
        Activity home = openBell();
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Tab 1 is the push history.
        tabs.getTabAt(1).select();
        RecyclerView list = list(home, 4);
        assertEquals("[Ending soon, Smart watch flash sale ends tomorrow., 13-11-2026 02:00 PM, Delete]", texts(list, 0).toString());
        // The last badge broadcast carries 4, the same as the four history rows shown.
        assertEquals(4, lastBadge());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        list(home, 3);
        assertEquals("Near you", texts(list, 0).get(0));
        String history = AppHost.post("getDeviceNotificationList", "user_id", userId, "limit", "0");
        assertFalse(history.contains("Ending soon"));
        // The server's copy of the history reports a badge of 0 once the page has been seen.
        assertTrue(history.contains("\"badge\":\"0\""));
    }

    /**
     * Builds a data-only message with title, body and badge, runs it through a service Robolectric
     * creates, and returns every notification posted so far in the test.
     */
    private static List<Notification> push(String badge) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Flash deal");
        data.put("body", "Half price today");
        data.put("badge", badge);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("/topics/All", data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void incomingPushShowsNotificationThatOpensTheApp() throws Exception {
        launcherTakingBadges();
        List<Notification> shown = push("3");
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("yalla", n.getChannelId());
        assertEquals("Flash deal", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price today", n.extras.getString(Notification.EXTRA_TEXT));
        // The PendingIntent's saved intent is the one a tap would start.
        Intent tap = shadowOf(n.contentIntent).getSavedIntents()[0];
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The badge value "3" from the message data ends up as badge count 3.
        assertEquals(3, lastBadge());
    }

    @Test
    public void pushIsDroppedWhenNotificationsAreOff() {
        // With notification type 2 the service posts nothing for the same message that shows a
        // notification above.
        AppConstants.setNotificationType(2);
        assertTrue(push("3").isEmpty());
    }
}

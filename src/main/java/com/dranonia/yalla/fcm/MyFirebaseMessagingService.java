/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived reads
 * title, body and badge from the data map, may update the launcher badge through AppUtils, and
 * passes the text to showNotification. showNotification builds a notification that opens
 * SplashActivity and posts it on the "yalla" channel. Messages are dropped entirely, badge
 * included, when AppConstants.getNotificationType() returns 2.
 */
package com.dranonia.yalla.fcm;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dranonia.yalla.R;
import com.dranonia.yalla.ui.SplashActivity;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
     NotificationCompat.Builder notificationBuilder;

    NotificationRepo repo;

    @Override
    public void onCreate() {
        super.onCreate();
        // The factory returns a new NotificationRepo on each get, but its LiveData is static, so
        // this instance shares state with every other repo.
        repo = NotificationRepo_Factory.create().get();

    }

    /**
     * Called when a message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        Log.e(TAG, "FCM Data: " + remoteMessage.getData());

        // Checked before the payload is read, so a type of 2 suppresses both the badge update and
        // the notification.
        if (AppConstants.getNotificationType() == 2)
            return;

        Map<String, String> map = remoteMessage.getData();
        // Absent keys yield null, which is passed to the notification builder unchanged.
        String title = map.get("title");
        String body = map.get("body");
        String badge = map.get("badge");
        com.dranonia.yalla.utils.logger.Log.e(TAG, "badge = " + badge);
        // The badge changes only for a non-null, non-empty value other than "0"; for example, "3"
        // is shown, while "0" or "" leave the current badge untouched.
        if (badge != null && !badge.isEmpty() && !badge.equals("0"))
            AppUtils.displayBadgeCount(this, badge);
        // The cast keeps the low 32 bits of the current millisecond time, so successive messages
        // normally get different ids and do not replace each other; the id can be negative.
        showNotification("yalla", title, body, (int) System.currentTimeMillis());
    }


    private void showNotification(String channel_id, String title, String body, int notification_id) {
        // Create an Intent for the activity you want to start
        Intent resultIntent = new Intent(this, SplashActivity.class);
        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(resultIntent);

        // Get the PendingIntent containing the entire back stack

        final PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                channel_id);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.setSummaryText(body);
        builder.setContentIntent(resultPendingIntent);
        builder.setSmallIcon(getNotificationIcon());
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setStyle(bigTextStyle);
        builder.setColor(getResources().getColor(R.color.colorPrimary));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels are required from Android 8.0 on.

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On Android 8.0 and later the channel is registered again for every message, using
            // that message's title as the channel's user-visible name.
            NotificationChannel notificationChannel = new NotificationChannel(channel_id, title, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(notification_id, builder.build());
    }


    @DrawableRes
    private int getNotificationIcon() {
        // Lollipop and later get the drawable logo; older versions fall back to the round launcher
        // mipmap.
        boolean whiteIcon = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP);
        return whiteIcon ? R.drawable.logo : R.mipmap.ic_launcher_round;
    }

    public int createID() {
        Date date = new Date();
        // Formats the current day of month, hour, minute and second as digits and parses them as
        // an int; for example, the 31st at 23:59:59 gives 31235959, well below Integer.MAX_VALUE.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat now = new SimpleDateFormat("ddHHmmss", Locale.US);
        String notification_id = now.format(date);
        return Integer.parseInt(notification_id);
    }
}

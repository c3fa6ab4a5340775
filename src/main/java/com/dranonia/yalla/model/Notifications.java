/*
 * Gson model of a notification, filled from JSON keys and read only through getters. Every field,
 * timestamp included, stays the raw string the server sent, with no parsing.
 * ItemNotificationBinding holds one of these per row.
 */
package com.dranonia.yalla.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One admin broadcast message.
 */
public class Notifications {

    @SerializedName("admin_broadcast_notification_id")
    @Expose
    private String adminBroadcastNotificationId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getAdminBroadcastNotificationId() {
        return adminBroadcastNotificationId;
    }

    public String getTiltle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTimestamp() {
        return timestamp;
    }
}

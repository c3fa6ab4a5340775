/*
 * Carries a notification's type, AUTH or NORMAL, plus an authCode that stays 0 until assigned.
 */
package com.dranonia.yalla.fcm;

public class NotificationModel {

    public enum NotificationType {
        AUTH, NORMAL
    }

    public NotificationType type;
    public int authCode;


    public NotificationModel(NotificationType type) {
        this.type = type;
    }
}

/*
 * Supplies NotificationRepo instances through Dagger's Factory interface; get and
 * newNotificationRepo each construct a new repo, while create always returns the one shared
 * factory.
 */
package com.dranonia.yalla.fcm;

import dagger.internal.Factory;

public final class NotificationRepo_Factory implements Factory<NotificationRepo> {
  private static final NotificationRepo_Factory INSTANCE = new NotificationRepo_Factory();

  @Override
  public NotificationRepo get() {
    return new NotificationRepo();
  }

  public static Factory<NotificationRepo> create() {
    return INSTANCE;
  }

  public static NotificationRepo newNotificationRepo() {
    return new NotificationRepo();
  }
}

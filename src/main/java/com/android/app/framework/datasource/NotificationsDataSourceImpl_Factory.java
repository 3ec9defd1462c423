/*
 * Supplies NotificationsDataSourceImpl objects with no dependencies. create() always returns the
 * same factory, and get() builds a new data source each time.
 */
package com.android.app.framework.datasource;

import dagger.internal.Factory;

public final class NotificationsDataSourceImpl_Factory implements Factory<NotificationsDataSourceImpl> {
  @Override
  public NotificationsDataSourceImpl get() {
    return newInstance();
  }

  public static NotificationsDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsDataSourceImpl newInstance() {
    return new NotificationsDataSourceImpl();
  }

  /**
   * Initialized once, the first time create() accesses it.
   */
  private static final class InstanceHolder {
    private static final NotificationsDataSourceImpl_Factory INSTANCE = new NotificationsDataSourceImpl_Factory();
  }
}

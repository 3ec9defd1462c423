/*
 * Supplies the flag that Hilt's view-model key set holds for NotificationViewModel by reading
 * NotificationViewModelModule.ViewModelEnabledModule.isEnabled(), which returns true. create()
 * returns one shared instance kept in the nested InstanceHolder.
 */
package com.brinotix.common.ui.view.onboarding.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySetEnabled();
  }

  public static NotificationKeySetProvider create() {
    // The holder class is initialized by the JVM the first time instance() runs, so the single
    // provider is built lazily and only once.
    return InstanceHolder.instance();
  }

  public static boolean keySetEnabled() {
    return NotificationViewModelModule.ViewModelEnabledModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final NotificationKeySetProvider INSTANCE = new NotificationKeySetProvider();

    static NotificationKeySetProvider instance() {
      return INSTANCE;
    }
  }
}

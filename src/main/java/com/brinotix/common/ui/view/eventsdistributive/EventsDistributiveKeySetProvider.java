/*
 * Exposes the EventsViewModel key-set value as a Dagger Factory of Boolean. get() boxes
 * isEnabled(), which returns the value of EventsDistributiveHiltModule's singleton module method.
 */
package com.brinotix.common.ui.view.eventsdistributive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EventsDistributiveKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static EventsDistributiveKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return EventsDistributiveHiltModule.EventsDistributiveSingletonModule.enabled();
  }

  /**
   * Holder class initialization runs once, so create() returns one shared instance, built lazily
   * on first use.
   */
  private static final class InstanceHolder {
    private static final EventsDistributiveKeySetProvider INSTANCE = new EventsDistributiveKeySetProvider();
  }
}

/*
 * Supplies MedalStandingsTotalEntityMapper objects, which take no constructor arguments, through
 * one factory instance shared by all create() callers.
 */
package com.android.app.framework.api.mapper;

import dagger.internal.Factory;

public final class MedalStandingsTotalEntityMapper_Factory implements Factory<MedalStandingsTotalEntityMapper> {
  @Override
  public MedalStandingsTotalEntityMapper get() {
    return newInstance();
  }

  public static MedalStandingsTotalEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a fresh mapper on every call; only the factory itself is shared.
   */
  public static MedalStandingsTotalEntityMapper newInstance() {
    return new MedalStandingsTotalEntityMapper();
  }

  private static final class InstanceHolder {
    private static final MedalStandingsTotalEntityMapper_Factory INSTANCE = new MedalStandingsTotalEntityMapper_Factory();
  }
}

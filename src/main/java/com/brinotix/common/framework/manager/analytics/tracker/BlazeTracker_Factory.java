/*
 * Supplies BlazeTracker objects, which need no arguments. create hands out one shared factory, and
 * get on it calls newInstance, which builds a new BlazeTracker each time.
 */
package com.brinotix.common.framework.manager.analytics.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BlazeTracker, which has no dependencies. That is why one shared factory
 * instance serves every caller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BlazeTracker_Factory implements Factory<BlazeTracker> {
  @Override
  public BlazeTracker get() {
    return newInstance();
  }

  public static BlazeTracker_Factory create() {
    // The holder class delays creating the shared factory until its first use.
    return InstanceHolder.INSTANCE;
  }

  public static BlazeTracker newInstance() {
    return new BlazeTracker();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used; JVM class initialization runs that step only
     * once, even with concurrent callers.
     */
    private static final BlazeTracker_Factory INSTANCE = new BlazeTracker_Factory();
  }
}

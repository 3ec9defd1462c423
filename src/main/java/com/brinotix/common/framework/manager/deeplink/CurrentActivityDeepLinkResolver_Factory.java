/*
 * Supplies CurrentActivityDeepLinkResolver objects built on the ActivityTracker. The factory keeps
 * the tracker provider handed to create, resolves it on every get and passes it to newInstance for
 * construction.
 */
package com.brinotix.common.framework.manager.deeplink;

import com.brinotix.common.framework.manager.ActivityTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for CurrentActivityDeepLinkResolver, backed by the ActivityTracker. It is marked
 * Singleton; the factory itself constructs a new resolver on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CurrentActivityDeepLinkResolver_Factory implements Factory<CurrentActivityDeepLinkResolver> {
  /**
   * Its name says manager, but it yields the ActivityTracker that is given to the resolver.
   */
  private final Provider<ActivityTracker> managerProvider;

  /**
   * Stores the provider without calling it; the tracker is first resolved in get.
   */
  public CurrentActivityDeepLinkResolver_Factory(Provider<ActivityTracker> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CurrentActivityDeepLinkResolver get() {
    // The ActivityTracker is fetched from its provider on each call and never cached here.
    return newInstance(managerProvider.get());
  }

  public static CurrentActivityDeepLinkResolver_Factory create(Provider<ActivityTracker> managerProvider) {
    return new CurrentActivityDeepLinkResolver_Factory(managerProvider);
  }

  /**
   * Takes an ActivityTracker that is already resolved; get reaches the constructor only through
   * here.
   */
  public static CurrentActivityDeepLinkResolver newInstance(ActivityTracker activityTracker) {
    return new CurrentActivityDeepLinkResolver(activityTracker);
  }
}

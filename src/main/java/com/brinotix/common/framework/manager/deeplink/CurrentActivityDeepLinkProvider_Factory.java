/*
 * Supplies CurrentActivityDeepLinkProvider objects that wrap the ActivityTracker. create stores
 * the tracker provider, and each get resolves it and passes it to newInstance, which calls the
 * constructor.
 */
package com.brinotix.common.framework.manager.deeplink;

import com.brinotix.common.framework.manager.ActivityTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for CurrentActivityDeepLinkProvider, backed by the ActivityTracker. It is marked
 * Singleton, yet each get() builds a new provider object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CurrentActivityDeepLinkProvider_Factory implements Factory<CurrentActivityDeepLinkProvider> {
  /**
   * Called managerProvider but typed for ActivityTracker; it is the factory's only dependency.
   */
  private final Provider<ActivityTracker> managerProvider;

  public CurrentActivityDeepLinkProvider_Factory(Provider<ActivityTracker> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CurrentActivityDeepLinkProvider get() {
    // The ActivityTracker is resolved per call, so the result follows whatever tracker instance
    // the graph supplies.
    return newInstance(managerProvider.get());
  }

  /**
   * Each call creates a new factory around the same provider, and these factories share no
   * instances.
   */
  public static CurrentActivityDeepLinkProvider_Factory create(Provider<ActivityTracker> managerProvider) {
    return new CurrentActivityDeepLinkProvider_Factory(managerProvider);
  }

  /**
   * Static construction path used by get, also open to callers that already hold a tracker.
   */
  public static CurrentActivityDeepLinkProvider newInstance(ActivityTracker activityTracker) {
    return new CurrentActivityDeepLinkProvider(activityTracker);
  }
}

/*
 * Dagger's factory for NavigationEvents: create only stores the three providers, and each get call
 * reads the tracker, external navigator and OneTrustSdk providers and passes their values to
 * newInstance, which runs the constructor. Callers that already hold the three objects can call
 * newInstance directly and skip the providers.
 */
package com.brinotix.games.app.navigation;

import com.brinotix.common.framework.manager.ActivityTracker;
import com.brinotix.common.framework.manager.sdk.OneTrustSdk;
import com.brinotix.common.ui.navigation.ExternalNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds NavigationEvents.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationEvents_Factory implements Factory<NavigationEvents> {
  /**
   * Read again on every get call, so whether two NavigationEvents share a tracker depends on that
   * binding's scope, not on this factory.
   */
  private final Provider<ActivityTracker> managerProvider;

  private final Provider<ExternalNavigator> navigationProvider;

  private final Provider<OneTrustSdk> sdkProvider;

  public NavigationEvents_Factory(Provider<ActivityTracker> managerProvider,
      Provider<ExternalNavigator> navigationProvider, Provider<OneTrustSdk> sdkProvider) {
    this.managerProvider = managerProvider;
    this.navigationProvider = navigationProvider;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public NavigationEvents get() {
    // Argument order matters: tracker, external navigator, then OneTrustSdk, matching the
    // NavigationEvents constructor.
    return newInstance(managerProvider.get(), navigationProvider.get(), sdkProvider.get());
  }

  /**
   * Resolves nothing itself; no dependency is built until get runs.
   */
  public static NavigationEvents_Factory create(Provider<ActivityTracker> managerProvider,
      Provider<ExternalNavigator> navigationProvider, Provider<OneTrustSdk> sdkProvider) {
    return new NavigationEvents_Factory(managerProvider, navigationProvider, sdkProvider);
  }

  /**
   * Unscoped; each call returns a new NavigationEvents.
   */
  public static NavigationEvents newInstance(ActivityTracker manager,
      ExternalNavigator navigation, OneTrustSdk sdk) {
    return new NavigationEvents(manager, navigation, sdk);
  }
}

/*
 * Dagger's factory for NavigationController: get() resolves the ActivityTracker provider and
 * passes it to newInstance. AppModule's singleton ExternalNavigator binding caches the result, so
 * the app shares one controller through that interface.
 */
package com.brinotix.games.app.navigation;

import com.brinotix.common.framework.manager.ActivityTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every get() builds a fresh NavigationController.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationController_Factory implements Factory<NavigationController> {
  /**
   * AppModule binds ActivityTracker to a singleton NavigationRouter, so every get() receives the
   * same tracker.
   */
  private final Provider<ActivityTracker> managerProvider;

  public NavigationController_Factory(Provider<ActivityTracker> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NavigationController get() {
    // Reads the ActivityTracker provider on every call; the tracker instance passed may differ per
    // call if that binding is unscoped.
    return newInstance(managerProvider.get());
  }

  public static NavigationController_Factory create(Provider<ActivityTracker> managerProvider) {
    return new NavigationController_Factory(managerProvider);
  }

  /**
   * Plain constructor call, usable without a component.
   */
  public static NavigationController newInstance(ActivityTracker manager) {
    // Used by get(), and also callable by a component that already has the tracker.
    return new NavigationController(manager);
  }
}

/*
 * Produces the ActivityTracker from a NavigationRouter by calling provideFrameworkManager on the
 * AppModule instance held by this factory, not on the shared AppModules.appModule. get() resolves
 * the router through its provider on each call and never caches the tracker.
 */
package com.brinotix.games.app.injection;

import com.brinotix.common.framework.manager.ActivityTracker;
import com.brinotix.games.app.navigation.NavigationRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FrameworkManagerFactory implements Factory<ActivityTracker> {
  /**
   * Passed in by the caller of create; provideFrameworkManager runs on whichever AppModule is
   * given here.
   */
  private final AppModule appModule;

  private final Provider<NavigationRouter> navigationProvider;

  public FrameworkManagerFactory(AppModule appModule,
      Provider<NavigationRouter> navigationProvider) {
    this.appModule = appModule;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ActivityTracker get() {
    return provideFrameworkManager(appModule, navigationProvider.get());
  }

  public static FrameworkManagerFactory create(AppModule appModule,
      Provider<NavigationRouter> navigationProvider) {
    return new FrameworkManagerFactory(appModule, navigationProvider);
  }

  public static ActivityTracker provideFrameworkManager(AppModule instance,
      NavigationRouter navigationRouter) {
    // A null tracker from the module causes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFrameworkManager(navigationRouter));
  }
}

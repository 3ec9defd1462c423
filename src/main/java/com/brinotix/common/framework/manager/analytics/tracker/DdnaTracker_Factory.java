/*
 * Supplies DdnaTracker objects built from the Application. The factory stores the Application
 * provider given to create, and each get resolves it and passes the result to newInstance.
 */
package com.brinotix.common.framework.manager.analytics.tracker;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for DdnaTracker, marked Singleton. Each get() constructs a new tracker; reuse
 * depends on the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DdnaTracker_Factory implements Factory<DdnaTracker> {
  private final Provider<Application> applicationProvider;

  public DdnaTracker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DdnaTracker get() {
    // The Application is pulled from its provider on each call.
    return newInstance(applicationProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory; nothing is shared between factories.
   */
  public static DdnaTracker_Factory create(Provider<Application> applicationProvider) {
    return new DdnaTracker_Factory(applicationProvider);
  }

  /**
   * Static constructor path used by get; it expects an Application that has already been resolved.
   */
  public static DdnaTracker newInstance(Application application) {
    return new DdnaTracker(application);
  }
}

/*
 * Supplies UrbanAirshipTracker objects built from the Application. The factory holds the
 * Application provider passed to create, and each get resolves it and builds the tracker through
 * newInstance.
 */
package com.brinotix.common.framework.manager.analytics.tracker;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for UrbanAirshipTracker, marked Singleton. No instance is cached here; a new
 * tracker is built on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UrbanAirshipTracker_Factory implements Factory<UrbanAirshipTracker> {
  /**
   * Queried once per get and never replaced, because the field is final.
   */
  private final Provider<Application> applicationProvider;

  public UrbanAirshipTracker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UrbanAirshipTracker get() {
    // The Application is resolved lazily on each call.
    return newInstance(applicationProvider.get());
  }

  public static UrbanAirshipTracker_Factory create(Provider<Application> applicationProvider) {
    return new UrbanAirshipTracker_Factory(applicationProvider);
  }

  /**
   * Static path for building a tracker from an Application already in hand; get goes through it as
   * well.
   */
  public static UrbanAirshipTracker newInstance(Application application) {
    return new UrbanAirshipTracker(application);
  }
}

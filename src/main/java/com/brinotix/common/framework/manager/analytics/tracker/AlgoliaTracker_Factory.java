/*
 * Supplies AlgoliaTracker objects, each built from the Application and an AppConfigSource. create
 * stores the two providers, and get resolves both and passes them to newInstance, which calls the
 * AlgoliaTracker constructor.
 */
package com.brinotix.common.framework.manager.analytics.tracker;

import android.app.Application;

import com.android.app.datasource.AppConfigSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for AlgoliaTracker, which needs both the Application and AppConfigSource. It is
 * marked Singleton, but no instance is cached here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AlgoliaTracker_Factory implements Factory<AlgoliaTracker> {
  private final Provider<Application> applicationProvider;

  /**
   * Like the Application provider, this is queried anew on every get, so any caching belongs to
   * whoever supplies it.
   */
  private final Provider<AppConfigSource> dataSourceProvider;

  /**
   * Only stores the providers; neither is called until get.
   */
  public AlgoliaTracker_Factory(Provider<Application> applicationProvider,
      Provider<AppConfigSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AlgoliaTracker get() {
    // Both providers are queried on every call, in constructor-argument order; the order matters
    // only if the providers have side effects.
    return newInstance(applicationProvider.get(), dataSourceProvider.get());
  }

  /**
   * Each call returns a new factory that holds the same two providers.
   */
  public static AlgoliaTracker_Factory create(Provider<Application> applicationProvider,
      Provider<AppConfigSource> dataSourceProvider) {
    return new AlgoliaTracker_Factory(applicationProvider, dataSourceProvider);
  }

  /**
   * The argument order must match the AlgoliaTracker constructor.
   */
  public static AlgoliaTracker newInstance(Application application, AppConfigSource dataSource) {
    return new AlgoliaTracker(application, dataSource);
  }
}

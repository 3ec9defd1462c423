/*
 * Produces PreferencesManager objects for the dependency graph, each built from the Application
 * obtained through the held provider. create() is the entry components use to get the factory.
 * get() then delegates to the static newInstance(), so both routes go through the same
 * constructor.
 */
package com.brinotix.common.framework.manager.sharedpreferences;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding: every get() builds a new PreferencesManager, so callers needing one shared
 * instance must scope it where it is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesManagerFactory implements Factory<PreferencesManager> {
  /**
   * Kept as a provider rather than an Application, so building the factory never forces the
   * Application binding to be resolved.
   */
  private final Provider<Application> applicationProvider;

  public PreferencesManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesManager get() {
    // The Application is fetched from its provider on each call, not once at construction.
    return newInstance(applicationProvider.get());
  }

  public static PreferencesManagerFactory create(Provider<Application> applicationProvider) {
    return new PreferencesManagerFactory(applicationProvider);
  }

  /**
   * Static entry so generated components can build the manager without holding a factory instance.
   */
  public static PreferencesManager newInstance(Application application) {
    return new PreferencesManager(application);
  }
}

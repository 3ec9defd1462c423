/*
 * Wires DataStorePreferences into the dependency graph from the Application. create() stores the
 * provider, and get() resolves it and calls the constructor through newInstance(). Generated
 * components can also call newInstance() directly when they already hold an Application.
 */
package com.brinotix.common.framework.manager.sharedpreferences;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() returns a fresh DataStorePreferences rather than a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStorePreferences_Factory implements Factory<DataStorePreferences> {
  private final Provider<Application> applicationProvider;

  public DataStorePreferences_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStorePreferences get() {
    // Resolves the Application lazily on every call, so the provider must stay valid for the
    // factory's whole lifetime.
    return newInstance(applicationProvider.get());
  }

  public static DataStorePreferences_Factory create(Provider<Application> applicationProvider) {
    return new DataStorePreferences_Factory(applicationProvider);
  }

  /**
   * This is a plain constructor call, so any work DataStorePreferences needs happens in its own
   * constructor.
   */
  public static DataStorePreferences newInstance(Application application) {
    return new DataStorePreferences(application);
  }
}

/*
 * Dagger's factory for AppDataSource: create() keeps the Application provider, and get() resolves
 * it and hands it to newInstance, the single constructor call. AppModule.provideDataSource exposes
 * the result as AppConfigSource, and that binding is also unscoped.
 */
package com.brinotix.games.app.datasource;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds an AppDataSource from the Application. There is no scope, so every get() creates a new
 * instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppDataSource_Factory implements Factory<AppDataSource> {
  private final Provider<Application> applicationProvider;

  public AppDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDataSource get() {
    // The Application is fetched from the provider on each call, not held in a field.
    return newInstance(applicationProvider.get());
  }

  public static AppDataSource_Factory create(Provider<Application> applicationProvider) {
    return new AppDataSource_Factory(applicationProvider);
  }

  /**
   * Static so a component that already holds the Application can build one without a factory.
   */
  public static AppDataSource newInstance(Application application) {
    return new AppDataSource(application);
  }
}

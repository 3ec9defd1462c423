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
public final class DataSourceFactory implements Factory<AppDataSource> {
  private final Provider<Application> applicationProvider;

  public DataSourceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDataSource get() {
    // The Application is fetched from the provider on each call, not held in a field.
    return provideDataSource(applicationProvider.get());
  }

  public static DataSourceFactory create(Provider<Application> applicationProvider) {
    return new DataSourceFactory(applicationProvider);
  }

  public static AppDataSource provideDataSource(Application application) {
    return new AppDataSource(application);
  }
}

/*
 * Builds AppPreferencesRepositoryImpl instances for Dagger from a single PreferencesDataSource
 * provider. get() asks the provider for a data source and passes it to newInstance. A new
 * repository is constructed on every call, so any sharing of the repository has to come from
 * scoping applied outside this class.
 */
package com.android.app.repository;

import com.android.app.datasource.PreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesRepositoryImpl_Factory implements Factory<AppPreferencesRepositoryImpl> {
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public AppPreferencesRepositoryImpl_Factory(
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public AppPreferencesRepositoryImpl get() {
    // The provider is queried on each call, so this factory never caches the data source.
    return newInstance(preferencesDataSourceProvider.get());
  }

  public static AppPreferencesRepositoryImpl_Factory create(
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new AppPreferencesRepositoryImpl_Factory(preferencesDataSourceProvider);
  }

  public static AppPreferencesRepositoryImpl newInstance(
      PreferencesDataSource preferencesDataSource) {
    return new AppPreferencesRepositoryImpl(preferencesDataSource);
  }
}

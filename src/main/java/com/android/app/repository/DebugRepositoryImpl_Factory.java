/*
 * Produces DebugRepositoryImpl instances that are backed by a PreferencesDataSource taken from an
 * injected provider. get() delegates to newInstance after resolving the provider. Because nothing
 * is cached, callers that need a single shared repository must rely on scoping applied around this
 * factory.
 */
package com.android.app.repository;

import com.android.app.datasource.PreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugRepositoryImpl_Factory implements Factory<DebugRepositoryImpl> {
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public DebugRepositoryImpl_Factory(
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public DebugRepositoryImpl get() {
    // Resolving the provider here, instead of in the constructor, defers obtaining the data source
    // until an instance is requested.
    return newInstance(preferencesDataSourceProvider.get());
  }

  public static DebugRepositoryImpl_Factory create(
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new DebugRepositoryImpl_Factory(preferencesDataSourceProvider);
  }

  public static DebugRepositoryImpl newInstance(PreferencesDataSource preferencesDataSource) {
    return new DebugRepositoryImpl(preferencesDataSource);
  }
}

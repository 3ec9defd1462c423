/*
 * Constructs TriggerRepositoryImpl from a RemoteDataSource and a PreferencesDataSource, each drawn
 * from its own provider. create() stores both providers, and get() resolves them and calls
 * newInstance. newInstance can also be called directly by code that already holds both data
 * sources. A new repository results from every get() call.
 */
package com.android.app.repository;

import com.android.app.datasource.PreferencesDataSource;
import com.android.app.datasource.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggerRepositoryImpl_Factory implements Factory<TriggerRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public TriggerRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public TriggerRepositoryImpl get() {
    // The remote provider is resolved before the preferences provider because Java evaluates
    // arguments left to right. Each provider is hit once per call.
    return newInstance(remoteDataSourceProvider.get(), preferencesDataSourceProvider.get());
  }

  public static TriggerRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new TriggerRepositoryImpl_Factory(remoteDataSourceProvider, preferencesDataSourceProvider);
  }

  /**
   * Argument order follows TriggerRepositoryImpl's constructor: the remote source first, then
   * preferences.
   */
  public static TriggerRepositoryImpl newInstance(RemoteDataSource remoteDataSource,
      PreferencesDataSource preferencesDataSource) {
    return new TriggerRepositoryImpl(remoteDataSource, preferencesDataSource);
  }
}

/*
 * Builds MedalStandingsRepositoryImpl instances for Dagger using a RemoteDataSource obtained from
 * a provider. The static create() and newInstance methods let callers either keep a reusable
 * factory or construct a repository directly from an existing data source. No instance is retained
 * between get() calls.
 */
package com.android.app.repository;

import com.android.app.datasource.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedalStandingsRepositoryImpl_Factory implements Factory<MedalStandingsRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public MedalStandingsRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MedalStandingsRepositoryImpl get() {
    // Each call constructs a new repository around whatever the provider returns at that moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static MedalStandingsRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new MedalStandingsRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static MedalStandingsRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new MedalStandingsRepositoryImpl(remoteDataSource);
  }
}

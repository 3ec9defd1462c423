/*
 * Creates LiveEventsRepositoryImpl objects from a RemoteDataSource provider. create() stores the
 * provider, get() resolves it and calls newInstance, and newInstance simply invokes the
 * constructor. As a result, every get() call yields a distinct repository object.
 */
package com.android.app.repository;

import com.android.app.datasource.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveEventsRepositoryImpl_Factory implements Factory<LiveEventsRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public LiveEventsRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LiveEventsRepositoryImpl get() {
    // The provider is not read in the constructor, so the data source is obtained lazily, once per
    // repository built.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LiveEventsRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new LiveEventsRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static LiveEventsRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new LiveEventsRepositoryImpl(remoteDataSource);
  }
}

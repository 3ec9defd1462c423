/*
 * Supplies CountdownRepositoryImpl objects by reading a RemoteDataSource from its provider and
 * handing it to the constructor through newInstance. create() wraps a provider, and each get()
 * call builds a separate repository, with nothing kept between calls.
 */
package com.android.app.repository;

import com.android.app.datasource.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountdownRepositoryImpl_Factory implements Factory<CountdownRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public CountdownRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CountdownRepositoryImpl get() {
    // A data source is fetched per call, so two get() calls build two repositories.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CountdownRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new CountdownRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static CountdownRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new CountdownRepositoryImpl(remoteDataSource);
  }
}

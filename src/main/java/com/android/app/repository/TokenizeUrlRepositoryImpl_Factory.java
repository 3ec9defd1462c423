/*
 * Provides TokenizeUrlRepositoryImpl objects to Dagger from a RemoteDataSource provider. get()
 * resolves the provider and passes the result to newInstance, so each call produces a fresh
 * repository. create() is the static way to obtain a factory that wraps a given provider.
 */
package com.android.app.repository;

import com.android.app.datasource.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenizeUrlRepositoryImpl_Factory implements Factory<TokenizeUrlRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public TokenizeUrlRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TokenizeUrlRepositoryImpl get() {
    // The data source is resolved on every call rather than once in the constructor.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static TokenizeUrlRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new TokenizeUrlRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static TokenizeUrlRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new TokenizeUrlRepositoryImpl(remoteDataSource);
  }
}

/*
 * Supplies RemoteDataRepositoryImpl to the injection graph from a catalog source and the config
 * repository. The constructor and create store both providers. get resolves them on every call and
 * passes them to newInstance, which calls the repository constructor. No instance is cached here,
 * so each get returns a separate repository.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.CatalogDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for RemoteDataRepositoryImpl implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteDataRepositoryImpl_Factory implements Factory<RemoteDataRepositoryImpl> {
  /**
   * Both providers are resolved lazily on each get.
   */
  private final Provider<CatalogDataSource> olympicDataSourceProvider;

  /**
   * Supplies the ConfigRepository that the built repository reads for its event unit endpoint.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public RemoteDataRepositoryImpl_Factory(Provider<CatalogDataSource> olympicDataSourceProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.olympicDataSourceProvider = olympicDataSourceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * The catalog source comes before the config repository, matching the constructor.
   */
  @Override
  public RemoteDataRepositoryImpl get() {
    return newInstance(olympicDataSourceProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Stores the providers only; neither dependency is created until get runs.
   */
  public static RemoteDataRepositoryImpl_Factory create(
      Provider<CatalogDataSource> olympicDataSourceProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RemoteDataRepositoryImpl_Factory(olympicDataSourceProvider, configRepositoryProvider);
  }

  /**
   * Static path for building RemoteDataRepositoryImpl from ready dependencies.
   */
  public static RemoteDataRepositoryImpl newInstance(CatalogDataSource olympicDataSource,
      ConfigRepository configRepository) {
    return new RemoteDataRepositoryImpl(olympicDataSource, configRepository);
  }
}

/*
 * Builds the Named-qualified OkHttpClient from a CacheInterceptor and an AppConfigSource by
 * calling provideNamedClient on the shared AppModules.appModule. Unlike the unqualified client, it
 * is given no CountryCodeInterceptor and no Cache.
 */
package com.brinotix.games.app.injection;

import com.android.app.datasource.AppConfigSource;
import com.brinotix.common.framework.api.CacheInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The Named qualifier keeps this OkHttpClient binding apart from the unqualified one, so both can
 * exist in the same graph.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class NamedClientFactory implements Factory<OkHttpClient> {
  private final Provider<CacheInterceptor> apiConfigProvider;

  private final Provider<AppConfigSource> dataSourceProvider;

  public NamedClientFactory(Provider<CacheInterceptor> apiConfigProvider,
      Provider<AppConfigSource> dataSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(apiConfigProvider.get(), dataSourceProvider.get());
  }

  public static NamedClientFactory create(Provider<CacheInterceptor> apiConfigProvider,
      Provider<AppConfigSource> dataSourceProvider) {
    return new NamedClientFactory(apiConfigProvider, dataSourceProvider);
  }

  /**
   * Has the same name, provideClient, as the unqualified factory's method, but it runs
   * provideNamedClient on the module.
   */
  public static OkHttpClient provideClient(CacheInterceptor apiConfig, AppConfigSource dataSource) {
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideNamedClient(apiConfig, dataSource));
  }
}

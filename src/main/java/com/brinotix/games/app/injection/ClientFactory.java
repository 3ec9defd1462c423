/*
 * Assembles the unqualified OkHttpClient from a CacheInterceptor, a CountryCodeInterceptor, an
 * AppConfigSource and the Cache. get() resolves all four providers and passes them to
 * provideClient on the shared AppModules.appModule. The Cache comes through its own provider, so a
 * Cache binding must be resolvable before any client can be built. In the fields,
 * apiConfigProvider yields the CacheInterceptor and locationProvider yields the
 * CountryCodeInterceptor.
 */
package com.brinotix.games.app.injection;

import com.android.app.datasource.AppConfigSource;
import com.brinotix.common.framework.api.CacheInterceptor;
import com.brinotix.common.framework.manager.location.CountryCodeInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ClientFactory implements Factory<OkHttpClient> {
  private final Provider<CacheInterceptor> apiConfigProvider;

  private final Provider<CountryCodeInterceptor> locationProvider;

  private final Provider<AppConfigSource> dataSourceProvider;

  private final Provider<Cache> cacheProvider;

  public ClientFactory(Provider<CacheInterceptor> apiConfigProvider,
      Provider<CountryCodeInterceptor> locationProvider,
      Provider<AppConfigSource> dataSourceProvider, Provider<Cache> cacheProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.locationProvider = locationProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The four providers run left to right, and one that throws stops the rest; a null return from
    // the module ends in a NullPointerException from checkNotNullFromProvides.
    return provideClient(apiConfigProvider.get(), locationProvider.get(), dataSourceProvider.get(), cacheProvider.get());
  }

  public static ClientFactory create(Provider<CacheInterceptor> apiConfigProvider,
      Provider<CountryCodeInterceptor> locationProvider,
      Provider<AppConfigSource> dataSourceProvider, Provider<Cache> cacheProvider) {
    return new ClientFactory(apiConfigProvider, locationProvider, dataSourceProvider, cacheProvider);
  }

  public static OkHttpClient provideClient(CacheInterceptor apiConfig,
      CountryCodeInterceptor locationUpdate, AppConfigSource dataSource, Cache cache) {
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideClient(apiConfig, locationUpdate, dataSource, cache));
  }
}

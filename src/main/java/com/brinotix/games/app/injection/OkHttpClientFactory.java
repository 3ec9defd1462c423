/*
 * Supplies an OkHttpClient to the Dagger graph. Each get() call takes a CacheInterceptor and an
 * AppConfigSource from their providers and hands them to the static provideOkHttpClient, which
 * delegates to AppModules.INSTANCE and rejects a null result. The factory keeps no instance of its
 * own, so every get() calls the module method again.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<CacheInterceptor> apiProvider;

  private final Provider<AppConfigSource> dataSourceProvider;

  public OkHttpClientFactory(Provider<CacheInterceptor> apiProvider,
      Provider<AppConfigSource> dataSourceProvider) {
    this.apiProvider = apiProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in argument order, the interceptor first, on every call rather
    // than once at construction.
    return provideOkHttpClient(apiProvider.get(), dataSourceProvider.get());
  }

  public static OkHttpClientFactory create(Provider<CacheInterceptor> apiProvider,
      Provider<AppConfigSource> dataSourceProvider) {
    return new OkHttpClientFactory(apiProvider, dataSourceProvider);
  }

  public static OkHttpClient provideOkHttpClient(CacheInterceptor api, AppConfigSource dataSource) {
    // The module's result passes through checkNotNullFromProvides, so a null from the module fails
    // here with an exception instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(AppModules.INSTANCE.provideOkHttpClient(api, dataSource));
  }
}

/*
 * Supplies a Retrofit instance to the Dagger graph by resolving an OkHttpClient from its provider
 * and passing it to AppModules.INSTANCE.provideRetrofit. A null from the module method is rejected
 * before it is returned.
 */
package com.brinotix.games.app.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class RetrofitFactory2 implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory2(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched from its provider on each call, so whether Retrofit instances share
    // one client depends on how that client binding is scoped.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitFactory2 create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory2(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModules.INSTANCE.provideRetrofit(okHttpClient));
  }
}

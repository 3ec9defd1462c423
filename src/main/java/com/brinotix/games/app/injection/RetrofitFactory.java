/*
 * Builds the unqualified Retrofit from an OkHttpClient and Gson, both taken from providers on each
 * get() and passed to provideRetrofit on the shared AppModules.appModule.
 */
package com.brinotix.games.app.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider runs before the Gson provider because Java evaluates arguments left to
    // right; if the client provider throws, Gson is never requested.
    return provideRetrofit(clientProvider.get(), gsonProvider.get());
  }

  public static RetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
    // A null Retrofit from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideRetrofit(client, gson));
  }
}

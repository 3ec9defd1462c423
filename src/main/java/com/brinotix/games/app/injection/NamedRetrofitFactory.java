/*
 * Builds the Named-qualified Retrofit from an OkHttpClient by calling provideNamedRetrofit on the
 * shared AppModules.appModule; unlike the unqualified Retrofit, it is given no Gson.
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

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class NamedRetrofitFactory implements Factory<Retrofit> {
  /**
   * The Provider type does not show which OkHttpClient binding it is wired to; whoever calls
   * create decides that.
   */
  private final Provider<OkHttpClient> clientProvider;

  public NamedRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(clientProvider.get());
  }

  public static NamedRetrofitFactory create(Provider<OkHttpClient> clientProvider) {
    return new NamedRetrofitFactory(clientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideNamedRetrofit(client));
  }
}

/*
 * Creates the ContentApi from a Retrofit instance: get() resolves Retrofit from its provider and
 * passes it to provideApiService on the shared AppModules.appModule.
 */
package com.brinotix.games.app.injection;

import com.brinotix.common.framework.api.services.ContentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceFactory implements Factory<ContentApi> {
  /**
   * The Retrofit binding this provider is wired to, unqualified or Named, decides which instance
   * the ContentApi is built from; the caller of create makes that choice.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory(retrofitProvider);
  }

  public static ContentApi provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideApiService(retrofit));
  }
}

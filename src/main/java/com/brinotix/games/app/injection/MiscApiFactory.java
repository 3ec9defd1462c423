/*
 * Dagger's factory for MiscApi: get() resolves the Retrofit provider for the misc name and passes
 * it to provideMiscApi, which creates the service through AppModules and checks it.
 */
package com.brinotix.games.app.injection;

import com.brinotix.common.framework.api.services.MiscApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Binds the MiscApi built from the shared Retrofit; Preconditions.f wraps the module result before
 * it is handed out.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class MiscApiFactory implements Factory<MiscApi> {
  // Read only in get(), so the factory can exist before any Retrofit is built.
  private final Provider<Retrofit> retrofitProvider;

  public MiscApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MiscApi get() {
    return provideMiscApi(retrofitProvider.get());
  }

  public static MiscApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MiscApiFactory(retrofitProvider);
  }

  // Static so generated components can call it directly without holding a factory instance.
  public static MiscApi provideMiscApi(Retrofit retrofit) {
    // Throws if the module returns null, because the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(AppModules.INSTANCE.provideMiscApi(retrofit));
  }
}

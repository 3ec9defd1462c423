/*
 * Dagger's factory for IdentityApi: get() resolves the Retrofit provider, which supplies the
 * Retrofit qualified with the identity name. It passes that Retrofit to provideIdentityApi, which
 * calls the AppModules provider and checks the result.
 */
package com.brinotix.games.app.injection;

import com.brinotix.common.framework.api.services.IdentityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Binds IdentityApi on the same shared Retrofit that MiscApiFactory uses.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class IdentityApiFactory implements Factory<IdentityApi> {
  // Resolved only inside get(), so nothing is built when the factory is created.
  private final Provider<Retrofit> retrofitProvider;

  public IdentityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdentityApi get() {
    // Asks the Retrofit provider each time; caching depends on how that provider is scoped.
    return provideIdentityApi(retrofitProvider.get());
  }

  public static IdentityApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new IdentityApiFactory(retrofitProvider);
  }

  // Static so components can inline the call; Preconditions.f wraps the module result.
  public static IdentityApi provideIdentityApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, since the binding is not
    // nullable; otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(AppModules.INSTANCE.provideIdentityApi(retrofit));
  }
}

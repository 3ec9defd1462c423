/*
 * Supplies the TokyoApi binding by taking a Retrofit instance from its provider and passing it to
 * FrameworkModule.provideTokyoApi. Any change to the Retrofit binding therefore reaches this API
 * through that provider.
 */
package com.android.app.injection;

import com.android.app.framework.api.TokyoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FrameworkModule_ProvideTokyoApiFactory implements Factory<TokyoApi> {
  private final FrameworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FrameworkModule_ProvideTokyoApiFactory(FrameworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokyoApi get() {
    return provideTokyoApi(module, retrofitProvider.get());
  }

  public static FrameworkModule_ProvideTokyoApiFactory create(FrameworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FrameworkModule_ProvideTokyoApiFactory(module, retrofitProvider);
  }

  public static TokyoApi provideTokyoApi(FrameworkModule instance, Retrofit retrofit) {
    TokyoApi ret = instance.provideTokyoApi(retrofit);
    // The module's result must be non-null; null makes injection fail with a NullPointerException
    // rather than handing out a missing API.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}

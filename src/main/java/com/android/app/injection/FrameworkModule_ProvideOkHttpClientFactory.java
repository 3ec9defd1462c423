/*
 * Hands out an OkHttpClient for injection by calling FrameworkModule.provideOkHttpClient through
 * the shared static helper. No instance is cached here, so each get() call asks the module again.
 */
package com.android.app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class FrameworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final FrameworkModule module;

  public FrameworkModule_ProvideOkHttpClientFactory(FrameworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static FrameworkModule_ProvideOkHttpClientFactory create(FrameworkModule module) {
    return new FrameworkModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(FrameworkModule instance) {
    OkHttpClient client = instance.provideOkHttpClient();
    // A null client from the module stops injection with a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}

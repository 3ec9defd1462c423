/*
 * Supplies SharedPreferences for injection by reading a Context from its provider and passing it
 * to FrameworkModule.provideSharedPreferences, which produces the instance returned.
 */
package com.android.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final FrameworkModule module;

  private final Provider<Context> contextProvider;

  public FrameworkModule_ProvideSharedPreferencesFactory(FrameworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched from the provider on every get(), so the factory holds no Context of
    // its own and keeps none between calls.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static FrameworkModule_ProvideSharedPreferencesFactory create(FrameworkModule module,
      Provider<Context> contextProvider) {
    return new FrameworkModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(FrameworkModule instance,
      Context context) {
    SharedPreferences ret = instance.provideSharedPreferences(context);
    // A null result is rejected here with a NullPointerException.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}

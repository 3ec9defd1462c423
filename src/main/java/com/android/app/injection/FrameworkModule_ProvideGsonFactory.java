/*
 * Hands out a Gson instance for injection by delegating to FrameworkModule.provideGson. Both get()
 * and the static provideGson take the same path, so every result passes a null check that throws a
 * NullPointerException rather than injecting null.
 */
package com.android.app.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrameworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final FrameworkModule module;

  public FrameworkModule_ProvideGsonFactory(FrameworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static FrameworkModule_ProvideGsonFactory create(FrameworkModule module) {
    return new FrameworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(FrameworkModule instance) {
    Gson gson = instance.provideGson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}

/*
 * Supplies a SchedulerProvider by calling the stored module's provideSchedulerProvider; with no
 * other dependency, get() simply forwards to the static method.
 */
package com.android.app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import handroix.arch.SchedulerProvider;

public final class AppModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static AppModule_ProvideSchedulerProviderFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(AppModule instance) {
    // Preconditions.checkNotNull makes a null return from the module throw a NullPointerException
    // instead of being handed on.
    return Preconditions.checkNotNull(instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

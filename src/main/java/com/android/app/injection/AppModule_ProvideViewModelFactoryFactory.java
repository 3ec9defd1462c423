/*
 * Supplies an androidx ViewModelProvider.Factory: get() takes a ViewModelFactory from
 * factoryProvider and gives it, with the module, to the static provideViewModelFactory, which asks
 * the module to expose it under the androidx type.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import handroix.arch.ui.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class AppModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<ViewModelFactory> factoryProvider;

  public AppModule_ProvideViewModelFactoryFactory(AppModule module,
      Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A ViewModelFactory is fetched from the provider each time get() runs; this class keeps no
    // copy.
    return provideViewModelFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvideViewModelFactoryFactory create(AppModule module,
      Provider<ViewModelFactory> factoryProvider) {
    return new AppModule_ProvideViewModelFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(AppModule instance,
      ViewModelFactory factory) {
    // The module's result passes through Preconditions.checkNotNull, so a null becomes a
    // NullPointerException with this message rather than a returned value.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

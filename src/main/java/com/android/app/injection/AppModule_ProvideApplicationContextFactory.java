/*
 * Supplies the application Context: get() pulls an App from the stored provider and passes it,
 * with the module, to the static provideApplicationContext, which calls the module and rejects a
 * null result.
 */
package com.android.app.injection;

import android.content.Context;

import com.android.app.ui.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideApplicationContextFactory(AppModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // Asks appProvider for an App on each call, so whether the same App comes back depends on that
    // provider.
    return provideApplicationContext(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideApplicationContextFactory(module, appProvider);
  }

  public static Context provideApplicationContext(AppModule instance, App app) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // this message instead of returning it.
    return Preconditions.checkNotNull(instance.provideApplicationContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

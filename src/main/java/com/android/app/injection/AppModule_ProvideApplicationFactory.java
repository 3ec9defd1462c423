/*
 * Supplies the Application: get() fetches an App from appProvider and hands it with the stored
 * module to the static provideApplication, which delegates to the module and refuses a null.
 */
package com.android.app.injection;

import android.app.Application;

import com.android.app.ui.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideApplicationFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    // The App is requested from the provider on every get(), not cached here.
    return provideApplication(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideApplicationFactory(module, appProvider);
  }

  public static Application provideApplication(AppModule instance, App app) {
    // A null from the module raises a NullPointerException with the given message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideApplication(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

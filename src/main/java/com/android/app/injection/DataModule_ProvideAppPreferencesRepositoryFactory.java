/*
 * Supplies the AppPreferencesRepository interface from its implementation: get() pulls an
 * AppPreferencesRepositoryImpl from repoProvider and hands it with the module to the static
 * provideAppPreferencesRepository, which lets the module return it under the interface type.
 */
package com.android.app.injection;

import com.android.app.repository.AppPreferencesRepository;
import com.android.app.repository.AppPreferencesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppPreferencesRepositoryFactory implements Factory<AppPreferencesRepository> {
  private final DataModule module;

  private final Provider<AppPreferencesRepositoryImpl> repoProvider;

  public DataModule_ProvideAppPreferencesRepositoryFactory(DataModule module,
      Provider<AppPreferencesRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public AppPreferencesRepository get() {
    // Every call asks repoProvider for an implementation; sharing or reuse of that object is
    // decided by the provider, not here.
    return provideAppPreferencesRepository(module, repoProvider.get());
  }

  public static DataModule_ProvideAppPreferencesRepositoryFactory create(DataModule module,
      Provider<AppPreferencesRepositoryImpl> repoProvider) {
    return new DataModule_ProvideAppPreferencesRepositoryFactory(module, repoProvider);
  }

  public static AppPreferencesRepository provideAppPreferencesRepository(DataModule instance,
      AppPreferencesRepositoryImpl repo) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so no null repository is returned.
    return Preconditions.checkNotNull(instance.provideAppPreferencesRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}

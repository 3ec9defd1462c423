/*
 * Supplies the MedalStandingsRepository interface: get() takes a MedalStandingsRepositoryImpl from
 * repoProvider and hands it with the stored module to the static provideMedalStandingsRepository,
 * which has the module return it under the interface type.
 */
package com.android.app.injection;

import com.android.app.repository.MedalStandingsRepository;
import com.android.app.repository.MedalStandingsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMedalStandingsRepositoryFactory implements Factory<MedalStandingsRepository> {
  private final DataModule module;

  private final Provider<MedalStandingsRepositoryImpl> repoProvider;

  public DataModule_ProvideMedalStandingsRepositoryFactory(DataModule module,
      Provider<MedalStandingsRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public MedalStandingsRepository get() {
    // A fresh request to repoProvider happens on every get(); whether the result is shared across
    // calls is up to that provider.
    return provideMedalStandingsRepository(module, repoProvider.get());
  }

  public static DataModule_ProvideMedalStandingsRepositoryFactory create(DataModule module,
      Provider<MedalStandingsRepositoryImpl> repoProvider) {
    return new DataModule_ProvideMedalStandingsRepositoryFactory(module, repoProvider);
  }

  public static MedalStandingsRepository provideMedalStandingsRepository(DataModule instance,
      MedalStandingsRepositoryImpl medalsRepository) {
    // When the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message instead of passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideMedalStandingsRepository(medalsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

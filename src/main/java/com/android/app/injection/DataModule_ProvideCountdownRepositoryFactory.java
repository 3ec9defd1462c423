/*
 * Supplies the CountdownRepository interface: get() fetches a CountdownRepositoryImpl from
 * repoProvider and passes it, with the stored module, to the static provideCountdownRepository,
 * which has the module return it as the interface type.
 */
package com.android.app.injection;

import com.android.app.repository.CountdownRepository;
import com.android.app.repository.CountdownRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCountdownRepositoryFactory implements Factory<CountdownRepository> {
  private final DataModule module;

  private final Provider<CountdownRepositoryImpl> repoProvider;

  public DataModule_ProvideCountdownRepositoryFactory(DataModule module,
      Provider<CountdownRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public CountdownRepository get() {
    // repoProvider is consulted on each call, so whether the same implementation is returned each
    // time rests with that provider.
    return provideCountdownRepository(module, repoProvider.get());
  }

  public static DataModule_ProvideCountdownRepositoryFactory create(DataModule module,
      Provider<CountdownRepositoryImpl> repoProvider) {
    return new DataModule_ProvideCountdownRepositoryFactory(module, repoProvider);
  }

  public static CountdownRepository provideCountdownRepository(DataModule instance,
      CountdownRepositoryImpl repo) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(instance.provideCountdownRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}

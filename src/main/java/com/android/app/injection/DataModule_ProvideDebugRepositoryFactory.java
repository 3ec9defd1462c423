/*
 * Supplies the DebugRepository interface: get() takes a DebugRepositoryImpl from repoProvider and
 * gives it with the module to the static provideDebugRepository, which has the module expose it
 * under the interface.
 */
package com.android.app.injection;

import com.android.app.repository.DebugRepository;
import com.android.app.repository.DebugRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDebugRepositoryFactory implements Factory<DebugRepository> {
  private final DataModule module;

  private final Provider<DebugRepositoryImpl> repoProvider;

  public DataModule_ProvideDebugRepositoryFactory(DataModule module,
      Provider<DebugRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public DebugRepository get() {
    // The implementation is requested anew from repoProvider on every get(); this class holds no
    // instance itself.
    return provideDebugRepository(module, repoProvider.get());
  }

  public static DataModule_ProvideDebugRepositoryFactory create(DataModule module,
      Provider<DebugRepositoryImpl> repoProvider) {
    return new DataModule_ProvideDebugRepositoryFactory(module, repoProvider);
  }

  public static DebugRepository provideDebugRepository(DataModule instance,
      DebugRepositoryImpl repo) {
    // A null from the module is turned into a NullPointerException with this message by
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.provideDebugRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}

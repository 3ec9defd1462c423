/*
 * Factory<TriggerRepository> backed by DataModule.provideTriggerRepository: each get() draws a
 * TriggerRepositoryImpl from repoProvider, passes it to the module, and returns the result after
 * Dagger's null check.
 */
package com.android.app.injection;

import com.android.app.repository.TriggerRepository;
import com.android.app.repository.TriggerRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTriggerRepositoryFactory implements Factory<TriggerRepository> {
  private final DataModule module;

  private final Provider<TriggerRepositoryImpl> repoProvider;

  public DataModule_ProvideTriggerRepositoryFactory(DataModule module,
      Provider<TriggerRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public TriggerRepository get() {
    return provideTriggerRepository(module, repoProvider.get());
  }

  /**
   * Same as calling the constructor; both arguments are stored as given, with no null check at
   * construction time.
   */
  public static DataModule_ProvideTriggerRepositoryFactory create(DataModule module,
      Provider<TriggerRepositoryImpl> repoProvider) {
    return new DataModule_ProvideTriggerRepositoryFactory(module, repoProvider);
  }

  public static TriggerRepository provideTriggerRepository(DataModule instance,
      TriggerRepositoryImpl repo) {
    // A null here reaches checkNotNull and throws NullPointerException, so callers never see null.
    TriggerRepository repository = instance.provideTriggerRepository(repo);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

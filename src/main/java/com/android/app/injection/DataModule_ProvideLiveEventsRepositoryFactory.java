/*
 * Supplies the LiveEventsRepository interface: get() pulls a LiveEventsRepositoryImpl from
 * repoProvider and hands it, with the module, to the static provideLiveEventsRepository, which has
 * the module return it under the interface type.
 */
package com.android.app.injection;

import com.android.app.repository.LiveEventsRepository;
import com.android.app.repository.LiveEventsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLiveEventsRepositoryFactory implements Factory<LiveEventsRepository> {
  private final DataModule module;

  private final Provider<LiveEventsRepositoryImpl> repoProvider;

  public DataModule_ProvideLiveEventsRepositoryFactory(DataModule module,
      Provider<LiveEventsRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public LiveEventsRepository get() {
    // Each get() asks repoProvider for an implementation; reuse across calls depends entirely on
    // that provider.
    return provideLiveEventsRepository(module, repoProvider.get());
  }

  public static DataModule_ProvideLiveEventsRepositoryFactory create(DataModule module,
      Provider<LiveEventsRepositoryImpl> repoProvider) {
    return new DataModule_ProvideLiveEventsRepositoryFactory(module, repoProvider);
  }

  public static LiveEventsRepository provideLiveEventsRepository(DataModule instance,
      LiveEventsRepositoryImpl liveEventsRepository) {
    // Preconditions.checkNotNull rejects a null from the module by throwing a NullPointerException
    // with this message, so callers get either a repository or an exception.
    return Preconditions.checkNotNull(instance.provideLiveEventsRepository(liveEventsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

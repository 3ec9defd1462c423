/*
 * Turns a PreferencesStore provider into SaveAppModeUseCase instances. The provider is stored
 * once. Each get() resolves it and passes the store to newInstance, so direct callers and the
 * injection path build the object the same way.
 */
package com.android.coreui.usecase;

import com.android.coreui.data.local.PreferencesStore;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SaveAppModeUseCase, backed by the local PreferencesStore rather than a
 * repository.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SaveAppModeUseCaseFactory implements Factory<SaveAppModeUseCase> {
  private final Provider<PreferencesStore> localDataStoreProvider;

  public SaveAppModeUseCaseFactory(Provider<PreferencesStore> localDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public SaveAppModeUseCase get() {
    // A fresh use case is built on every call; the store instance depends on how PreferencesStore
    // is bound.
    return newInstance(localDataStoreProvider.get());
  }

  /**
   * Only wraps the provider; the store is not requested until the first get().
   */
  public static SaveAppModeUseCaseFactory create(
      Provider<PreferencesStore> localDataStoreProvider) {
    return new SaveAppModeUseCaseFactory(localDataStoreProvider);
  }

  /** Proxies {@link SaveAppModeUseCase#SaveAppModeUseCase(PreferencesStore)}. */
  public static SaveAppModeUseCase newInstance(PreferencesStore localDataStore) {
    return new SaveAppModeUseCase(localDataStore);
  }
}

/*
 * Builds ObserveGamesModeUseCase objects for Dagger from a PreferencesStore provider: create()
 * wraps it, get() resolves the store, and newInstance hands it to the use-case constructor.
 * MenuItemsUseCaseFactory takes an ObserveGamesModeUseCase provider, which this factory can serve.
 */
package com.android.coreui.usecase;

import com.android.coreui.data.local.PreferencesStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for ObserveGamesModeUseCase, backed by the preferences store; MenuItemsUseCase
 * depends on it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveGamesModeUseCase_Factory implements Factory<ObserveGamesModeUseCase> {
  /**
   * The factory's only state, set once and read on each get().
   */
  private final Provider<PreferencesStore> localDataStoreProvider;

  public ObserveGamesModeUseCase_Factory(Provider<PreferencesStore> localDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public ObserveGamesModeUseCase get() {
    // The store is resolved on each call, so whether it is shared is set by its binding.
    return newInstance(localDataStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ObserveGamesModeUseCase_Factory create(Provider<PreferencesStore> localDataStoreProvider) {
    return new ObserveGamesModeUseCase_Factory(localDataStoreProvider);
  }

  /**
   * Direct construction from a preferences store already in hand.
   */
  public static ObserveGamesModeUseCase newInstance(PreferencesStore localDataStore) {
    return new ObserveGamesModeUseCase(localDataStore);
  }
}

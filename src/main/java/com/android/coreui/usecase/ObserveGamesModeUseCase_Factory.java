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
  private final Provider<PreferencesStore> localDataProvider;

  public ObserveGamesModeUseCase_Factory(Provider<PreferencesStore> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  @Override
  public ObserveGamesModeUseCase get() {
    // The store is resolved on each call, so whether it is shared is set by its binding.
    return newInstance(localDataProvider.get());
  }

  public static ObserveGamesModeUseCase_Factory create(Provider<PreferencesStore> localDataProvider) {
    return new ObserveGamesModeUseCase_Factory(localDataProvider);
  }

  /**
   * Direct construction from a preferences store already in hand.
   */
  public static ObserveGamesModeUseCase newInstance(PreferencesStore localData) {
    return new ObserveGamesModeUseCase(localData);
  }
}

package com.android.coreui.usecase;

import com.android.app.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for SaveConsentsUseCase, built from the config use case and the account
 * repository; unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveConsentsUseCaseFactory implements Factory<SaveConsentsUseCase> {
  private final Provider<GetConfigModelUseCase> uiStateProvider;

  private final Provider<AccountRepository> historyProvider;

  public SaveConsentsUseCaseFactory(Provider<GetConfigModelUseCase> uiStateProvider,
      Provider<AccountRepository> historyProvider) {
    this.uiStateProvider = uiStateProvider;
    this.historyProvider = historyProvider;
  }

  public static SaveConsentsUseCaseFactory create(Provider<GetConfigModelUseCase> uiStateProvider,
      Provider<AccountRepository> historyProvider) {
    return new SaveConsentsUseCaseFactory(uiStateProvider, historyProvider);
  }

  public static SaveConsentsUseCase newInstance(GetConfigModelUseCase uiState,
      AccountRepository history) {
    return new SaveConsentsUseCase(uiState, history);
  }

  @Override
  public SaveConsentsUseCase get() {
    // Builds a fresh instance per call; the account repository comes from its own provider and
    // scope.
    return newInstance(uiStateProvider.get(), historyProvider.get());
  }
}

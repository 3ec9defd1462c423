package com.android.coreui.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for IsParalympicUseCase, which only needs the config use case; unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsParalympicUseCase_Factory implements Factory<IsParalympicUseCase> {
  private final Provider<GetConfigModelUseCase> uiStateProvider;

  public IsParalympicUseCase_Factory(Provider<GetConfigModelUseCase> uiStateProvider) {
    this.uiStateProvider = uiStateProvider;
  }

  public static IsParalympicUseCase_Factory create(Provider<GetConfigModelUseCase> uiStateProvider) {
    return new IsParalympicUseCase_Factory(uiStateProvider);
  }

  public static IsParalympicUseCase newInstance(GetConfigModelUseCase uiState) {
    return new IsParalympicUseCase(uiState);
  }

  @Override
  public IsParalympicUseCase get() {
    // Resolves the provider on each call and builds a new instance.
    return newInstance(uiStateProvider.get());
  }
}

/*
 * Supplies IsParalympicUseCase objects. create() wraps a GetConfigModelUseCase provider, and get()
 * resolves it and passes it to newInstance, which calls the one-argument constructor.
 */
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
  /**
   * Sole dependency, read only in get().
   */
  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  public IsParalympicUseCase_Factory(Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
  }

  public static IsParalympicUseCase_Factory create(Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    // Only stores the provider; a null one throws at the first get().
    return new IsParalympicUseCase_Factory(getConfigModelUseCaseProvider);
  }

  public static IsParalympicUseCase newInstance(GetConfigModelUseCase getConfigModelUseCase) {
    // Bypasses the provider, so the caller chooses which config use case instance is used.
    return new IsParalympicUseCase(getConfigModelUseCase);
  }

  @Override
  public IsParalympicUseCase get() {
    // Resolves the provider on each call and builds a new instance.
    return newInstance(getConfigModelUseCaseProvider.get());
  }
}

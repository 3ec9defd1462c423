/*
 * Supplies ResolveUrlUseCase objects, each wrapping whatever GetConfigModelUseCase the single
 * stored provider returns at that moment. create() and the constructor only record the provider.
 * get() resolves it and delegates to newInstance for the constructor call.
 */
package com.android.coreui.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for ResolveUrlUseCase; each get() creates a new instance around the config use
 * case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResolveUrlUseCase_Factory implements Factory<ResolveUrlUseCase> {
  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  public ResolveUrlUseCase_Factory(Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
  }

  @Override
  public ResolveUrlUseCase get() {
    // The config use case is requested afresh on every call.
    return newInstance(getConfigModelUseCaseProvider.get());
  }

  /**
   * Does not invoke the provider, so building the factory never forces the config use case to
   * exist. A null provider surfaces only when get() runs.
   */
  public static ResolveUrlUseCase_Factory create(
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    return new ResolveUrlUseCase_Factory(getConfigModelUseCaseProvider);
  }

  /**
   * Direct construction path for callers holding the config use case.
   */
  public static ResolveUrlUseCase newInstance(GetConfigModelUseCase getConfigModelUseCase) {
    return new ResolveUrlUseCase(getConfigModelUseCase);
  }
}

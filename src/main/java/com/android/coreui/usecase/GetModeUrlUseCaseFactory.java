/*
 * Supplies GetModeUrlUseCase objects. create() wraps a GetConfigModelUseCase provider, and get()
 * resolves it on every call and passes it to newInstance, which calls the constructor.
 */
package com.android.coreui.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetModeUrlUseCase; it depends only on the config model, resolved afresh per
 * call.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class GetModeUrlUseCaseFactory implements Factory<GetModeUrlUseCase> {
  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  public GetModeUrlUseCaseFactory(Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
  }

  @Override
  public GetModeUrlUseCase get() {
    // Two get() calls give two use cases; they share a config model only if GetConfigModelUseCase
    // is scoped.
    return newInstance(getConfigModelUseCaseProvider.get());
  }

  public static GetModeUrlUseCaseFactory create(Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    // Nothing is resolved yet; a null provider fails only at get().
    return new GetModeUrlUseCaseFactory(getConfigModelUseCaseProvider);
  }

  /** Proxies {@link GetModeUrlUseCase#GetModeUrlUseCase(GetConfigModelUseCase)}. */
  public static GetModeUrlUseCase newInstance(GetConfigModelUseCase getConfigModelUseCase) {
    return new GetModeUrlUseCase(getConfigModelUseCase);
  }
}

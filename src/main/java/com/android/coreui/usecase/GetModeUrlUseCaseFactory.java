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
  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  public GetModeUrlUseCaseFactory(Provider<GetConfigModelUseCase> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetModeUrlUseCase get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetModeUrlUseCaseFactory create(Provider<GetConfigModelUseCase> dataSourceProvider) {
    return new GetModeUrlUseCaseFactory(dataSourceProvider);
  }

  /** Proxies {@link GetModeUrlUseCase#GetModeUrlUseCase(GetConfigModelUseCase)}. */
  public static GetModeUrlUseCase newInstance(GetConfigModelUseCase dataSource) {
    return new GetModeUrlUseCase(dataSource);
  }
}

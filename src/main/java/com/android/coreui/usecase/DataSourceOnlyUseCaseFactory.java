package com.android.coreui.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetModeUrlUseCase; it depends only on the config model, resolved afresh per
 * call.
 */
@dagger.internal.e
@dagger.internal.w
@dagger.internal.x
public final class DataSourceOnlyUseCaseFactory implements Factory<GetModeUrlUseCase> {
  private final Provider<GetConfigModel> dataSourceProvider;

  public DataSourceOnlyUseCaseFactory(Provider<GetConfigModel> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetModeUrlUseCase get() {
    return newInstance(dataSourceProvider.get());
  }

  public static DataSourceOnlyUseCaseFactory create(Provider<GetConfigModel> dataSourceProvider) {
    return new DataSourceOnlyUseCaseFactory(dataSourceProvider);
  }

  /** Proxies {@link GetModeUrlUseCase#GetModeUrlUseCase(GetConfigModel)}. */
  public static GetModeUrlUseCase newInstance(GetConfigModel dataSource) {
    return new GetModeUrlUseCase(dataSource);
  }
}

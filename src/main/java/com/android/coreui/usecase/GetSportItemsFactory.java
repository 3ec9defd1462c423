package com.android.coreui.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetSportItems; each call wraps the config model from its provider in a new
 * instance.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class GetSportItemsFactory implements Factory<GetSportItems> {
  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  public GetSportItemsFactory(Provider<GetConfigModelUseCase> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetSportItems get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetSportItemsFactory create(Provider<GetConfigModelUseCase> dataSourceProvider) {
    return new GetSportItemsFactory(dataSourceProvider);
  }

  /** Proxies {@link GetSportItems#GetSportItems(GetConfigModelUseCase)}. */
  public static GetSportItems newInstance(GetConfigModelUseCase dataSource) {
    return new GetSportItems(dataSource);
  }
}

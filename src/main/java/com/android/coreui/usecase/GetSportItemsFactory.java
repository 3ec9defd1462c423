/*
 * Supplies GetSportItems objects. create() wraps a GetConfigModelUseCase provider, and get()
 * resolves it per call and passes it to newInstance, which calls the constructor.
 */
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
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  public GetSportItemsFactory(Provider<GetConfigModelUseCase> getConfigModelProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
  }

  @Override
  public GetSportItems get() {
    // Any exception from the provider propagates, and no GetSportItems is built.
    return newInstance(getConfigModelProvider.get());
  }

  public static GetSportItemsFactory create(Provider<GetConfigModelUseCase> getConfigModelProvider) {
    // Stores the provider only; a null one fails at the first get().
    return new GetSportItemsFactory(getConfigModelProvider);
  }

  /** Proxies {@link GetSportItems#GetSportItems(GetConfigModelUseCase)}. */
  public static GetSportItems newInstance(GetConfigModelUseCase getConfigModel) {
    return new GetSportItems(getConfigModel);
  }
}

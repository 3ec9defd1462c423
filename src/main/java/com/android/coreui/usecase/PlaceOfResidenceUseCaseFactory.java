package com.android.coreui.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PlaceOfResidenceUseCase, taking a LinkFeedUseCase through localProvider and
 * the config model.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class PlaceOfResidenceUseCaseFactory implements Factory<PlaceOfResidenceUseCase> {
  private final Provider<LinkFeedUseCase> localProvider;

  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  public PlaceOfResidenceUseCaseFactory(
      Provider<LinkFeedUseCase> localProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider) {
    this.localProvider = localProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlaceOfResidenceUseCase get() {
    // Both providers are resolved on each call, so nothing is shared unless their bindings are
    // scoped.
    return newInstance(localProvider.get(), dataSourceProvider.get());
  }

  public static PlaceOfResidenceUseCaseFactory create(
      Provider<LinkFeedUseCase> localProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider) {
    return new PlaceOfResidenceUseCaseFactory(localProvider, dataSourceProvider);
  }

  /** Proxies {@link PlaceOfResidenceUseCase#PlaceOfResidenceUseCase(LinkFeedUseCase, GetConfigModelUseCase)}. */
  public static PlaceOfResidenceUseCase newInstance(
      LinkFeedUseCase local,
      GetConfigModelUseCase dataSource) {
    return new PlaceOfResidenceUseCase(local, dataSource);
  }
}

/*
 * Creates PlaceOfResidenceUseCase objects for Dagger from a LinkFeedUseCase provider and a
 * GetConfigModelUseCase provider: create() stores them, get() resolves both, and newInstance
 * passes them to the constructor. Resolving the LinkFeedUseCase provider can mean a call to
 * LinkFeedUseCase_Factory.get(), which itself resolves six further providers.
 */
package com.android.coreui.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PlaceOfResidenceUseCase, taking a LinkFeedUseCase through getFeedModelProvider
 * and the config model.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class PlaceOfResidenceUseCaseFactory implements Factory<PlaceOfResidenceUseCase> {
  /**
   * Yields the LinkFeedUseCase passed first to the constructor.
   */
  private final Provider<LinkFeedUseCase> getFeedModelProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  public PlaceOfResidenceUseCaseFactory(
      Provider<LinkFeedUseCase> getFeedModelProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    this.getFeedModelProvider = getFeedModelProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
  }

  @Override
  public PlaceOfResidenceUseCase get() {
    // Both providers are resolved on each call, so nothing is shared unless their bindings are
    // scoped.
    return newInstance(getFeedModelProvider.get(), getConfigModelUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; nothing is resolved here.
   */
  public static PlaceOfResidenceUseCaseFactory create(
      Provider<LinkFeedUseCase> getFeedModelProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    return new PlaceOfResidenceUseCaseFactory(getFeedModelProvider, getConfigModelUseCaseProvider);
  }

  /** Proxies {@link PlaceOfResidenceUseCase#PlaceOfResidenceUseCase(LinkFeedUseCase, GetConfigModelUseCase)}. */
  public static PlaceOfResidenceUseCase newInstance(
      LinkFeedUseCase getFeedModel,
      GetConfigModelUseCase getConfigModelUseCase) {
    return new PlaceOfResidenceUseCase(getFeedModel, getConfigModelUseCase);
  }
}

/*
 * Supplies FindStyleByUrlUseCase objects from a GetConfigModelUseCase and a
 * BackgroundStyleRepository. create() keeps a provider for each. Every get() resolves both, config
 * first, and passes them to newInstance, which calls the two-argument constructor. No instance is
 * retained between calls.
 */
package com.android.coreui.usecase;

import com.android.app.repository.BackgroundStyleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for FindStyleByUrlUseCase; each get() call builds a new instance, since no scope
 * is declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindStyleByUrlUseCaseFactory implements Factory<FindStyleByUrlUseCase> {
  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  /**
   * Yields the BackgroundStyleRepository passed second, as styleHolderRepository.
   */
  private final Provider<BackgroundStyleRepository> styleHolderRepositoryProvider;

  /**
   * Stores the providers only; neither is called, so construction cannot fail because of a
   * dependency.
   */
  public FindStyleByUrlUseCaseFactory(Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<BackgroundStyleRepository> styleHolderRepositoryProvider) {
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
    this.styleHolderRepositoryProvider = styleHolderRepositoryProvider;
  }

  /**
   * Nothing is validated; a null provider fails only when get() calls it.
   */
  public static FindStyleByUrlUseCaseFactory create(Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<BackgroundStyleRepository> styleHolderRepositoryProvider) {
    return new FindStyleByUrlUseCaseFactory(getConfigModelUseCaseProvider, styleHolderRepositoryProvider);
  }

  /**
   * Static entry used by generated components to construct the use case without going through
   * providers.
   */
  public static FindStyleByUrlUseCase newInstance(GetConfigModelUseCase getConfigModelUseCase,
      BackgroundStyleRepository styleHolderRepository) {
    // Arguments are passed through unchecked, so a null here reaches the constructor.
    return new FindStyleByUrlUseCase(getConfigModelUseCase, styleHolderRepository);
  }

  @Override
  public FindStyleByUrlUseCase get() {
    // Providers are resolved on every call, in constructor parameter order, so the config use case
    // is obtained before the repository.
    return newInstance(getConfigModelUseCaseProvider.get(), styleHolderRepositoryProvider.get());
  }
}

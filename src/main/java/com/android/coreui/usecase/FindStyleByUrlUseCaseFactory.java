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
  private final Provider<GetConfigModelUseCase> useCaseProvider;

  private final Provider<BackgroundStyleRepository> repositoryProvider;

  public FindStyleByUrlUseCaseFactory(Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<BackgroundStyleRepository> repositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FindStyleByUrlUseCaseFactory create(Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<BackgroundStyleRepository> repositoryProvider) {
    return new FindStyleByUrlUseCaseFactory(useCaseProvider, repositoryProvider);
  }

  /**
   * Static entry used by generated components to construct the use case without going through
   * providers.
   */
  public static FindStyleByUrlUseCase newInstance(GetConfigModelUseCase useCase,
      BackgroundStyleRepository repository) {
    return new FindStyleByUrlUseCase(useCase, repository);
  }

  @Override
  public FindStyleByUrlUseCase get() {
    // Providers are resolved on every call, in constructor parameter order, so the config use case
    // is obtained before the repository.
    return newInstance(useCaseProvider.get(), repositoryProvider.get());
  }
}

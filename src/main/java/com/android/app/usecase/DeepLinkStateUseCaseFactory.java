package com.android.app.usecase;

import com.android.app.repository.DeepLinkManager;
import javax.inject.Provider;

/**
 * Dagger factory for DeepLinkFlowUseCase; it draws on the same DeepLinkManager binding as
 * DeepLinkUseCaseFactory2.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class DeepLinkStateUseCaseFactory implements dagger.internal.Factory<DeepLinkFlowUseCase> {
  private final Provider<DeepLinkManager> deepLinkRepositoryProvider;

  public DeepLinkStateUseCaseFactory(Provider<DeepLinkManager> deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  public static DeepLinkStateUseCaseFactory create(
      Provider<DeepLinkManager> deepLinkRepositoryProvider) {
    return new DeepLinkStateUseCaseFactory(deepLinkRepositoryProvider);
  }

  public static DeepLinkFlowUseCase newInstance(DeepLinkManager deepLinkRepository) {
    return new DeepLinkFlowUseCase(deepLinkRepository);
  }

  @Override
  public DeepLinkFlowUseCase get() {
    // A new use case is built each call; the manager is shared only if its binding is scoped.
    return newInstance(deepLinkRepositoryProvider.get());
  }
}

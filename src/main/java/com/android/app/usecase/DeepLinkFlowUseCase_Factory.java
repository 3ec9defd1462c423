/*
 * This Dagger factory keeps a provider for DeepLinkManager and turns it into a DeepLinkFlowUseCase
 * on request. create wraps the provider once. get() fetches a manager and passes it through
 * newInstance, which other generated code can call directly with a manager in hand.
 */
package com.android.app.usecase;

import com.android.app.repository.DeepLinkManager;
import javax.inject.Provider;

/**
 * Dagger factory for DeepLinkFlowUseCase; it draws on the same DeepLinkManager binding as
 * DeepLinkUseCaseFactory.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class DeepLinkFlowUseCase_Factory implements dagger.internal.Factory<DeepLinkFlowUseCase> {
  /**
   * Only the provider is stored, so the manager is fetched per get().
   */
  private final Provider<DeepLinkManager> deepLinkRepositoryProvider;

  public DeepLinkFlowUseCase_Factory(Provider<DeepLinkManager> deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  /**
   * Wraps the provider and fetches nothing yet.
   */
  public static DeepLinkFlowUseCase_Factory create(
      Provider<DeepLinkManager> deepLinkRepositoryProvider) {
    return new DeepLinkFlowUseCase_Factory(deepLinkRepositoryProvider);
  }

  /**
   * Passes the manager straight to the use case constructor.
   */
  public static DeepLinkFlowUseCase newInstance(DeepLinkManager deepLinkRepository) {
    return new DeepLinkFlowUseCase(deepLinkRepository);
  }

  @Override
  public DeepLinkFlowUseCase get() {
    // A new use case is built each call; the manager is shared only if its binding is scoped.
    return newInstance(deepLinkRepositoryProvider.get());
  }
}

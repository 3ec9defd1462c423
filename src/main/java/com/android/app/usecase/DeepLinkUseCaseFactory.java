/*
 * Supplies DeepLinkUseCase objects to Dagger: create or the constructor stores a provider of
 * DeepLinkManager, and get resolves it and builds a new use case through newInstance.
 */
package com.android.app.usecase;

import com.android.app.repository.DeepLinkManager;
import javax.inject.Provider;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class DeepLinkUseCaseFactory implements dagger.internal.Factory<DeepLinkUseCase> {
  private final Provider<DeepLinkManager> deepLinkRepositoryProvider;

  public DeepLinkUseCaseFactory(Provider<DeepLinkManager> deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  public static DeepLinkUseCaseFactory create(
      Provider<DeepLinkManager> deepLinkRepositoryProvider) {
    return new DeepLinkUseCaseFactory(deepLinkRepositoryProvider);
  }

  public static DeepLinkUseCase newInstance(DeepLinkManager deepLinkRepository) {
    return new DeepLinkUseCase(deepLinkRepository);
  }

  @Override
  public DeepLinkUseCase get() {
    // Each call constructs a separate DeepLinkUseCase; whether the DeepLinkManager is shared
    // between them depends on the provider passed in.
    return newInstance(deepLinkRepositoryProvider.get());
  }
}

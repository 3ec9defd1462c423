package com.android.coreui.usecase;

import com.android.app.repository.DeepLinkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for DeepLinkUseCase; each get() wraps whatever DeepLinkManager the provider
 * yields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkUseCase_Factory implements Factory<DeepLinkUseCase> {
  private final Provider<DeepLinkManager> repositoryProvider;

  public DeepLinkUseCase_Factory(Provider<DeepLinkManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeepLinkUseCase get() {
    // The repository is resolved on each call, so its sharing is set by its own binding.
    return newInstance(repositoryProvider.get());
  }

  public static DeepLinkUseCase_Factory create(Provider<DeepLinkManager> repositoryProvider) {
    return new DeepLinkUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a repository already in hand.
   */
  public static DeepLinkUseCase newInstance(DeepLinkManager repository) {
    return new DeepLinkUseCase(repository);
  }
}

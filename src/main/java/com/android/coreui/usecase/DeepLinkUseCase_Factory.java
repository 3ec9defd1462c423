/*
 * Supplies DeepLinkUseCase objects over a DeepLinkManager. create() stores the manager provider,
 * and each get() resolves it and passes it to newInstance, which calls the one-argument
 * constructor.
 */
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
  /**
   * The only dependency; it is never read outside get().
   */
  private final Provider<DeepLinkManager> deepLinkRepositoryProvider;

  public DeepLinkUseCase_Factory(Provider<DeepLinkManager> deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public DeepLinkUseCase get() {
    // The repository is resolved on each call, so its sharing is set by its own binding.
    return newInstance(deepLinkRepositoryProvider.get());
  }

  public static DeepLinkUseCase_Factory create(Provider<DeepLinkManager> deepLinkRepositoryProvider) {
    // Construction does not check the provider; a null one only fails with a NullPointerException
    // at the first get().
    return new DeepLinkUseCase_Factory(deepLinkRepositoryProvider);
  }

  /**
   * Direct construction from a repository already in hand.
   */
  public static DeepLinkUseCase newInstance(DeepLinkManager deepLinkRepository) {
    return new DeepLinkUseCase(deepLinkRepository);
  }
}

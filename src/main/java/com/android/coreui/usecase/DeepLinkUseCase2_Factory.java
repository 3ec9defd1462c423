/*
 * Creates DeepLinkUseCase2 objects that combine a GetConfigModelUseCase, a DeepLinkManager and a
 * PlaceholderResolver. create() captures three providers, and every get() resolves all three left
 * to right before passing them to newInstance, so if an earlier provider throws, the later ones
 * are never asked. No instance is cached here, and repeated get() calls give distinct use cases.
 */
package com.android.coreui.usecase;

import com.android.app.resolver.PlaceholderResolver;
import com.android.app.repository.DeepLinkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for DeepLinkUseCase2, which adds a resolver alongside the repository; each
 * get() creates a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkUseCase2_Factory implements Factory<DeepLinkUseCase2> {
  /**
   * Config use case, the first constructor argument; its own binding decides whether it is shared
   * with other factories.
   */
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  private final Provider<DeepLinkManager> deepLinkRepositoryProvider;

  /**
   * Supplies the PlaceholderResolver given to the use case as its third argument.
   */
  private final Provider<PlaceholderResolver> stringResolverProvider;

  /**
   * Providers are held so the resolver and repository are created only when get() runs.
   */
  public DeepLinkUseCase2_Factory(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<DeepLinkManager> deepLinkRepositoryProvider, Provider<PlaceholderResolver> stringResolverProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public DeepLinkUseCase2 get() {
    // Order is config, repository, resolver; get() and newInstance must agree.
    return newInstance(getConfigModelProvider.get(), deepLinkRepositoryProvider.get(), stringResolverProvider.get());
  }

  public static DeepLinkUseCase2_Factory create(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<DeepLinkManager> deepLinkRepositoryProvider, Provider<PlaceholderResolver> stringResolverProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new DeepLinkUseCase2_Factory(getConfigModelProvider, deepLinkRepositoryProvider, stringResolverProvider);
  }

  /**
   * Direct construction from already-built config, repository and resolver.
   */
  public static DeepLinkUseCase2 newInstance(GetConfigModelUseCase getConfigModel,
      DeepLinkManager deepLinkRepository, PlaceholderResolver stringResolver) {
    return new DeepLinkUseCase2(getConfigModel, deepLinkRepository, stringResolver);
  }
}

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
  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<DeepLinkManager> repositoryProvider;

  private final Provider<PlaceholderResolver> resolverProvider;

  /**
   * Providers are held so the resolver and repository are created only when get() runs.
   */
  public DeepLinkUseCase2_Factory(Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<DeepLinkManager> repositoryProvider, Provider<PlaceholderResolver> resolverProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
    this.repositoryProvider = repositoryProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public DeepLinkUseCase2 get() {
    // Order is config, repository, resolver; get() and newInstance must agree.
    return newInstance(baseDependencyProvider.get(), repositoryProvider.get(), resolverProvider.get());
  }

  public static DeepLinkUseCase2_Factory create(Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<DeepLinkManager> repositoryProvider, Provider<PlaceholderResolver> resolverProvider) {
    return new DeepLinkUseCase2_Factory(baseDependencyProvider, repositoryProvider, resolverProvider);
  }

  /**
   * Direct construction from already-built config, repository and resolver.
   */
  public static DeepLinkUseCase2 newInstance(GetConfigModelUseCase baseDependency,
      DeepLinkManager repository, PlaceholderResolver resolver) {
    return new DeepLinkUseCase2(baseDependency, repository, resolver);
  }
}

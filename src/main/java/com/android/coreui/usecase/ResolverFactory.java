package com.android.coreui.usecase;

import com.android.app.repository.DeepLinkRepository;
import com.android.app.resolver.DeepLinkResolver;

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
public final class ResolverFactory implements Factory<DeepLinkUseCase2> {
  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<DeepLinkRepository> repositoryProvider;

  private final Provider<DeepLinkResolver> resolverProvider;

  /**
   * Providers are held so the resolver and repository are created only when get() runs.
   */
  public ResolverFactory(Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<DeepLinkRepository> repositoryProvider, Provider<DeepLinkResolver> resolverProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
    this.repositoryProvider = repositoryProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public DeepLinkUseCase2 get() {
    // Order is config, repository, resolver; get() and newInstance must agree.
    return newInstance(baseDependencyProvider.get(), repositoryProvider.get(), resolverProvider.get());
  }

  public static ResolverFactory create(Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<DeepLinkRepository> repositoryProvider, Provider<DeepLinkResolver> resolverProvider) {
    return new ResolverFactory(baseDependencyProvider, repositoryProvider, resolverProvider);
  }

  /**
   * Direct construction from already-built config, repository and resolver.
   */
  public static DeepLinkUseCase2 newInstance(GetConfigModelUseCase baseDependency,
      DeepLinkRepository repository, DeepLinkResolver resolver) {
    return new DeepLinkUseCase2(baseDependency, repository, resolver);
  }
}

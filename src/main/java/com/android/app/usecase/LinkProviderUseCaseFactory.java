/*
 * Builds LinkProviderUseCase from an AccountRepository and a ConfigRepository. create and the
 * constructor only keep the two providers. get resolves the account provider first, then the
 * config provider, and hands both to newInstance, which calls the use case constructor. Each get
 * returns a new use case.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.repository.ConfigRepository;
import javax.inject.Provider;

/**
 * Dagger factory for LinkProviderUseCase, which uses the same two repository bindings as
 * GetAuthTokenUseCase.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class LinkProviderUseCaseFactory implements dagger.internal.Factory<LinkProviderUseCase> {
  /**
   * Named userRepositoryProvider but typed AccountRepository; its value fills the constructor's
   * first argument.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  /**
   * Fills the second constructor argument and is resolved after the account provider.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public LinkProviderUseCaseFactory(Provider<AccountRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Static factory method with the same result as the constructor; the providers come in the same
   * order.
   */
  public static LinkProviderUseCaseFactory create(
      Provider<AccountRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new LinkProviderUseCaseFactory(userRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Argument order must match the LinkProviderUseCase constructor; the distinct types keep a swap
   * from compiling.
   */
  public static LinkProviderUseCase newInstance(AccountRepository userRepository,
      ConfigRepository configRepository) {
    return new LinkProviderUseCase(userRepository, configRepository);
  }

  @Override
  public LinkProviderUseCase get() {
    // Both providers are resolved per call; the repositories are shared with other use cases only
    // if their bindings are scoped.
    return newInstance(userRepositoryProvider.get(), configRepositoryProvider.get());
  }
}

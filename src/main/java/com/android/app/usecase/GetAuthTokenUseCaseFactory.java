/*
 * This Dagger factory holds providers for the account and config repositories. create wraps them
 * once. Each get() fetches one of each and builds a GetAuthTokenUseCase through newInstance, which
 * generated code can also call with repositories already in hand.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.repository.ConfigRepository;
import javax.inject.Provider;

/**
 * Dagger factory for GetAuthTokenUseCase, which needs both account and config repositories.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class GetAuthTokenUseCaseFactory implements dagger.internal.Factory<GetAuthTokenUseCase> {
  /**
   * Held as a provider, so the account repository is fetched per get().
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  /**
   * Held as a provider and fetched after the account repository in each get().
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetAuthTokenUseCaseFactory(Provider<AccountRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Wraps both providers without calling either.
   */
  public static GetAuthTokenUseCaseFactory create(
      Provider<AccountRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetAuthTokenUseCaseFactory(userRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Argument order must match the GetAuthTokenUseCase constructor; the distinct types catch a swap
   * at compile time.
   */
  public static GetAuthTokenUseCase newInstance(AccountRepository userRepository,
      ConfigRepository configRepository) {
    return new GetAuthTokenUseCase(userRepository, configRepository);
  }

  @Override
  public GetAuthTokenUseCase get() {
    // Both providers are resolved on each call, account first, then config.
    return newInstance(userRepositoryProvider.get(), configRepositoryProvider.get());
  }
}

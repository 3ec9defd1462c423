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
public final class UserConfigUseCaseFactory2 implements dagger.internal.Factory<GetAuthTokenUseCase> {
  private final Provider<AccountRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public UserConfigUseCaseFactory2(Provider<AccountRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static UserConfigUseCaseFactory2 create(
      Provider<AccountRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new UserConfigUseCaseFactory2(userRepositoryProvider, configRepositoryProvider);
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

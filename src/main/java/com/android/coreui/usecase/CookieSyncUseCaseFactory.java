/*
 * Builds CookieSyncUseCase instances from a ConfigRepository, an AccountRepository and an
 * AuthRepository. create() stores three providers, and each get() asks every provider for its
 * current instance and passes them, in that order, to newInstance, which calls the constructor.
 * The factory keeps no state beyond the providers, so whether two use cases share a repository
 * depends only on how each repository is bound.
 */
package com.android.coreui.usecase;

import com.android.app.repository.ConfigRepository;
import com.android.app.repository.AccountRepository;
import com.android.app.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for CookieSyncUseCase, built from config, user and cookie repositories; each
 * get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookieSyncUseCaseFactory implements Factory<CookieSyncUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Supplies the AccountRepository that goes second into the constructor.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  /**
   * Supplies the AuthRepository that goes third into the constructor.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Fields keep the providers, not instances, so repositories are resolved only when a use case is
   * actually requested.
   */
  public CookieSyncUseCaseFactory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CookieSyncUseCase get() {
    // Repository order is config, user, cookie; all three are distinct types, so the compiler
    // enforces the order.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static CookieSyncUseCaseFactory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
    // Does no validation; a null provider only fails later, when get() calls it.
    return new CookieSyncUseCaseFactory(configRepositoryProvider, userRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Builds the sync use case straight from three repositories without going through the graph.
   */
  public static CookieSyncUseCase newInstance(ConfigRepository configRepository,
      AccountRepository userRepository, AuthRepository authRepository) {
    return new CookieSyncUseCase(configRepository, userRepository, authRepository);
  }
}

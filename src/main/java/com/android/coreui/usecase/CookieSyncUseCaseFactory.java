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
  private final Provider<ConfigRepository> repositoryProvider;

  private final Provider<AccountRepository> repositoryProvider2;

  private final Provider<AuthRepository> repositoryProvider3;

  /**
   * Fields keep the providers, not instances, so repositories are resolved only when a use case is
   * actually requested.
   */
  public CookieSyncUseCaseFactory(Provider<ConfigRepository> repositoryProvider,
      Provider<AccountRepository> repositoryProvider2, Provider<AuthRepository> repositoryProvider3) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.repositoryProvider3 = repositoryProvider3;
  }

  @Override
  public CookieSyncUseCase get() {
    // Repository order is config, user, cookie; all three are distinct types, so the compiler
    // enforces the order.
    return newInstance(repositoryProvider.get(), repositoryProvider2.get(), repositoryProvider3.get());
  }

  public static CookieSyncUseCaseFactory create(Provider<ConfigRepository> repositoryProvider,
      Provider<AccountRepository> repositoryProvider2, Provider<AuthRepository> repositoryProvider3) {
    return new CookieSyncUseCaseFactory(repositoryProvider, repositoryProvider2, repositoryProvider3);
  }

  /**
   * Builds the sync use case straight from three repositories without going through the graph.
   */
  public static CookieSyncUseCase newInstance(ConfigRepository repository,
      AccountRepository repository2, AuthRepository repository3) {
    return new CookieSyncUseCase(repository, repository2, repository3);
  }
}

/*
 * Dagger factory for GetCurrentUserUseCase backed by an AccountRepository. get() resolves the
 * repository provider and hands it to newInstance, which calls the constructor; create() wraps a
 * provider for graph wiring.
 */
package com.brinotix.common.ui.usecase;

import com.android.app.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentUserUseCaseFactory implements Factory<GetCurrentUserUseCase> {
  private final Provider<AccountRepository> accountRepository;

  public GetCurrentUserUseCaseFactory(Provider<AccountRepository> accountRepository) {
    this.accountRepository = accountRepository;
  }

  @Override
  public GetCurrentUserUseCase get() {
    // A new use case is constructed on each call; whether the repository is shared depends on how
    // its provider is bound.
    return newInstance(accountRepository.get());
  }

  public static GetCurrentUserUseCaseFactory create(
      Provider<AccountRepository> accountRepository) {
    return new GetCurrentUserUseCaseFactory(accountRepository);
  }

  public static GetCurrentUserUseCase newInstance(AccountRepository accountRepository) {
    return new GetCurrentUserUseCase(accountRepository);
  }
}

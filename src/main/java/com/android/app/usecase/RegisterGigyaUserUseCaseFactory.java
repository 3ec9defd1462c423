/*
 * Supplies RegisterGigyaUserUseCase. get resolves an AccountRepository from the stored provider
 * and passes it through newInstance to the constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import javax.inject.Provider;

/**
 * Dagger factory for RegisterGigyaUserUseCase; each get() builds a new instance from the
 * AccountRepository binding.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class RegisterGigyaUserUseCaseFactory implements dagger.internal.Factory<RegisterGigyaUserUseCase> {
  /**
   * Not resolved until get, so creating the factory builds no repository.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  /**
   * Only stores the provider.
   */
  public RegisterGigyaUserUseCaseFactory(Provider<AccountRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static form of the constructor.
   */
  public static RegisterGigyaUserUseCaseFactory create(
      Provider<AccountRepository> userRepositoryProvider) {
    return new RegisterGigyaUserUseCaseFactory(userRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given AccountRepository.
   */
  public static RegisterGigyaUserUseCase newInstance(AccountRepository userRepository) {
    return new RegisterGigyaUserUseCase(userRepository);
  }

  @Override
  public RegisterGigyaUserUseCase get() {
    // The repository is resolved per call; nothing is cached in this factory.
    return newInstance(userRepositoryProvider.get());
  }
}

/*
 * Supplies SaveConsentsUseCase. get pulls an AccountRepository from the stored provider and passes
 * it through newInstance to the constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import javax.inject.Provider;

/**
 * Dagger factory for SaveConsentsUseCase; each get() builds a new instance from the
 * AccountRepository binding.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class SaveConsentsUseCaseFactory implements dagger.internal.Factory<SaveConsentsUseCase> {
  /**
   * The only dependency, held as a provider until get runs.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  /**
   * Stores the provider without calling it.
   */
  public SaveConsentsUseCaseFactory(Provider<AccountRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SaveConsentsUseCaseFactory create(
      Provider<AccountRepository> userRepositoryProvider) {
    return new SaveConsentsUseCaseFactory(userRepositoryProvider);
  }

  /**
   * Builds the use case straight from a given repository, skipping the provider.
   */
  public static SaveConsentsUseCase newInstance(AccountRepository userRepository) {
    return new SaveConsentsUseCase(userRepository);
  }

  @Override
  public SaveConsentsUseCase get() {
    // The repository is resolved on every call rather than kept after the first.
    return newInstance(userRepositoryProvider.get());
  }
}

/*
 * Assembles SaveConsentsUseCase from a GetConfigModelUseCase provider and an AccountRepository
 * provider. The constructor and create() only store the two providers. get() resolves the config
 * use case first and the account repository second, then forwards both to newInstance for the
 * constructor call.
 */
package com.android.coreui.usecase;

import com.android.app.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for SaveConsentsUseCase, built from the config use case and the account
 * repository; unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveConsentsUseCaseFactory implements Factory<SaveConsentsUseCase> {
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  private final Provider<AccountRepository> userRepositoryProvider;

  public SaveConsentsUseCaseFactory(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<AccountRepository> userRepositoryProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Same as the constructor; neither provider is read until get().
   */
  public static SaveConsentsUseCaseFactory create(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<AccountRepository> userRepositoryProvider) {
    return new SaveConsentsUseCaseFactory(getConfigModelProvider, userRepositoryProvider);
  }

  /**
   * Argument order is config use case, then AccountRepository, which is the order get() resolves
   * them. Neither argument is checked here.
   */
  public static SaveConsentsUseCase newInstance(GetConfigModelUseCase getConfigModel,
      AccountRepository userRepository) {
    return new SaveConsentsUseCase(getConfigModel, userRepository);
  }

  @Override
  public SaveConsentsUseCase get() {
    // Builds a fresh instance per call; the account repository comes from its own provider and
    // scope.
    return newInstance(getConfigModelProvider.get(), userRepositoryProvider.get());
  }
}

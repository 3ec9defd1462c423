/*
 * Creates UpdateUserUseCase for the dependency graph from one AccountRepository provider. get()
 * resolves it and passes the repository to newInstance, which calls the constructor. The field,
 * the constructor and the static create only carry that provider along, so the factory holds no
 * other state.
 */
package com.android.coreui.usecase;

import com.android.app.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for UpdateUserUseCase, depending only on the user repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  /**
   * Typed AccountRepository; its result becomes the use case's only constructor argument.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  public UpdateUserUseCase_Factory(Provider<AccountRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // A new use case is built per call; the repository comes from its provider each time.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateUserUseCase_Factory create(Provider<AccountRepository> userRepositoryProvider) {
    return new UpdateUserUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Builds the use case directly from a user repository.
   */
  public static UpdateUserUseCase newInstance(AccountRepository userRepository) {
    return new UpdateUserUseCase(userRepository);
  }
}

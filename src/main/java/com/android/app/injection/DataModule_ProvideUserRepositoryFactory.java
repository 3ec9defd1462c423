/*
 * Provides UserRepository by handing a LegacyUserRepositoryImpl from repoProvider to
 * DataModule.provideUserRepository on each get(), then null-checking what the module returns
 * before passing it on.
 */
package com.android.app.injection;

import com.android.app.repository.UserRepository;
import com.android.app.repository.LegacyUserRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final DataModule module;

  /**
   * Typed to LegacyUserRepositoryImpl, so the module method receives that implementation type
   * while consumers of this factory see only UserRepository.
   */
  private final Provider<LegacyUserRepositoryImpl> repoProvider;

  public DataModule_ProvideUserRepositoryFactory(DataModule module,
      Provider<LegacyUserRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, repoProvider.get());
  }

  public static DataModule_ProvideUserRepositoryFactory create(DataModule module,
      Provider<LegacyUserRepositoryImpl> repoProvider) {
    return new DataModule_ProvideUserRepositoryFactory(module, repoProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException with the message below when
   * the module yields null.
   */
  public static UserRepository provideUserRepository(DataModule instance,
      LegacyUserRepositoryImpl repo) {
    UserRepository repository = instance.provideUserRepository(repo);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

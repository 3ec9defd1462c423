/*
 * Exposes DataModule's provideTokenizeRepository as a Factory<TokenizeUrlRepository>; get()
 * resolves a TokenizeUrlRepositoryImpl from repoProvider and routes it through the static helper,
 * which calls the module and rejects null.
 */
package com.android.app.injection;

import com.android.app.repository.TokenizeUrlRepository;
import com.android.app.repository.TokenizeUrlRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTokenizeRepositoryFactory implements Factory<TokenizeUrlRepository> {
  private final DataModule module;

  /**
   * Supplies the implementation argument; get() calls it once per invocation.
   */
  private final Provider<TokenizeUrlRepositoryImpl> repoProvider;

  public DataModule_ProvideTokenizeRepositoryFactory(DataModule module,
      Provider<TokenizeUrlRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public TokenizeUrlRepository get() {
    return provideTokenizeRepository(module, repoProvider.get());
  }

  public static DataModule_ProvideTokenizeRepositoryFactory create(DataModule module,
      Provider<TokenizeUrlRepositoryImpl> repoProvider) {
    return new DataModule_ProvideTokenizeRepositoryFactory(module, repoProvider);
  }

  /**
   * The static form lets the module call and its null check run with caller-supplied arguments; a
   * null module throws on the method call, a null result throws in checkNotNull.
   */
  public static TokenizeUrlRepository provideTokenizeRepository(DataModule instance,
      TokenizeUrlRepositoryImpl repo) {
    TokenizeUrlRepository repository = instance.provideTokenizeRepository(repo);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

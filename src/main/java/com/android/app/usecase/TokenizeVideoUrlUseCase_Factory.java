/*
 * Dagger factory that keeps two providers and, on each get(), takes one scheduler provider and one
 * TokenizeUrlRepository from them and hands both to newInstance, which constructs a new
 * TokenizeVideoUrlUseCase. create only wraps the providers in a factory, while newInstance builds
 * the use case directly from ready values.
 */
package com.android.app.usecase;

import com.android.app.repository.TokenizeUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenizeVideoUrlUseCase_Factory implements Factory<TokenizeVideoUrlUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> archProvider;

  private final Provider<TokenizeUrlRepository> repositoryProvider;

  public TokenizeVideoUrlUseCase_Factory(Provider<handroix.arch.SchedulerProvider> archProvider,
      Provider<TokenizeUrlRepository> repositoryProvider) {
    this.archProvider = archProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TokenizeVideoUrlUseCase get() {
    // Both providers are read on every call and nothing is cached here, so each call returns a
    // separate use case object.
    return newInstance(archProvider.get(), repositoryProvider.get());
  }

  public static TokenizeVideoUrlUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> archProvider,
      Provider<TokenizeUrlRepository> repositoryProvider) {
    return new TokenizeVideoUrlUseCase_Factory(archProvider, repositoryProvider);
  }

  public static TokenizeVideoUrlUseCase newInstance(handroix.arch.SchedulerProvider arch,
      TokenizeUrlRepository repository) {
    return new TokenizeVideoUrlUseCase(arch, repository);
  }
}

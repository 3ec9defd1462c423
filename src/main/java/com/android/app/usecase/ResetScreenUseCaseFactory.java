/*
 * Builds ResetScreenUseCase objects for Dagger. Each get call takes a ForegroundRepository from
 * the stored provider and passes it to the use case constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.ForegroundRepository;
import javax.inject.Provider;

/**
 * Dagger factory for ResetScreenUseCase; the field name says reset-screen, but the dependency is
 * ForegroundRepository.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class ResetScreenUseCaseFactory implements dagger.internal.Factory<ResetScreenUseCase> {
  private final Provider<ForegroundRepository> resetScreenRepositoryProvider;

  public ResetScreenUseCaseFactory(Provider<ForegroundRepository> resetScreenRepositoryProvider) {
    this.resetScreenRepositoryProvider = resetScreenRepositoryProvider;
  }

  public static ResetScreenUseCaseFactory create(
      Provider<ForegroundRepository> resetScreenRepositoryProvider) {
    return new ResetScreenUseCaseFactory(resetScreenRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already have, without going through a
   * provider.
   */
  public static ResetScreenUseCase newInstance(ForegroundRepository resetScreenRepository) {
    return new ResetScreenUseCase(resetScreenRepository);
  }

  @Override
  public ResetScreenUseCase get() {
    // The provider is asked again on each call, so every get creates a separate use case object.
    return newInstance(resetScreenRepositoryProvider.get());
  }
}

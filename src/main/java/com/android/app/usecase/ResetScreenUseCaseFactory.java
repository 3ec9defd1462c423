package com.android.app.usecase;

import com.android.app.repository.ForegroundRepository;
import javax.inject.Provider;

/**
 * Dagger factory for ResetScreenUseCase2; the field name says reset-screen, but the dependency is
 * ForegroundRepository.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class ResetScreenUseCaseFactory implements dagger.internal.Factory<ResetScreenUseCase2> {
  private final Provider<ForegroundRepository> resetScreenRepositoryProvider;

  public ResetScreenUseCaseFactory(Provider<ForegroundRepository> resetScreenRepositoryProvider) {
    this.resetScreenRepositoryProvider = resetScreenRepositoryProvider;
  }

  public static ResetScreenUseCaseFactory create(
      Provider<ForegroundRepository> resetScreenRepositoryProvider) {
    return new ResetScreenUseCaseFactory(resetScreenRepositoryProvider);
  }

  public static ResetScreenUseCase2 newInstance(ForegroundRepository resetScreenRepository) {
    return new ResetScreenUseCase2(resetScreenRepository);
  }

  @Override
  public ResetScreenUseCase2 get() {
    // A new use case is built per call; the repository is shared only if its binding is scoped.
    return newInstance(resetScreenRepositoryProvider.get());
  }
}

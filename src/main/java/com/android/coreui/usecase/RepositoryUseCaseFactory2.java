package com.android.coreui.usecase;

import com.android.app.repository.RemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for EnrichOlympicUseCase with a single repository dependency; unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryUseCaseFactory2 implements Factory<EnrichOlympicUseCase> {
  private final Provider<RemoteDataRepository> repositoryProvider;

  public RepositoryUseCaseFactory2(Provider<RemoteDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryUseCaseFactory2 create(
      Provider<RemoteDataRepository> repositoryProvider) {
    return new RepositoryUseCaseFactory2(repositoryProvider);
  }

  public static EnrichOlympicUseCase newInstance(RemoteDataRepository repository) {
    return new EnrichOlympicUseCase(repository);
  }

  @Override
  public EnrichOlympicUseCase get() {
    // A new use case is created per call, so state inside it is not shared between callers.
    return newInstance(repositoryProvider.get());
  }
}

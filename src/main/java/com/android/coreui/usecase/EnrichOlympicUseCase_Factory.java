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
public final class EnrichOlympicUseCase_Factory implements Factory<EnrichOlympicUseCase> {
  private final Provider<RemoteDataRepository> repositoryProvider;

  public EnrichOlympicUseCase_Factory(Provider<RemoteDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static EnrichOlympicUseCase_Factory create(
      Provider<RemoteDataRepository> repositoryProvider) {
    return new EnrichOlympicUseCase_Factory(repositoryProvider);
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

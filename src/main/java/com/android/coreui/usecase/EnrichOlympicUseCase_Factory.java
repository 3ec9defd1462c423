/*
 * Supplies EnrichOlympicUseCase objects backed by a RemoteDataRepository. create() builds the
 * factory, and each get() pulls a repository from the stored provider and hands it to newInstance,
 * which runs the constructor.
 */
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
  /**
   * Typed as RemoteDataRepository; this is the value the use case receives as olympicRepository.
   */
  private final Provider<RemoteDataRepository> olympicRepositoryProvider;

  public EnrichOlympicUseCase_Factory(Provider<RemoteDataRepository> olympicRepositoryProvider) {
    this.olympicRepositoryProvider = olympicRepositoryProvider;
  }

  public static EnrichOlympicUseCase_Factory create(
      Provider<RemoteDataRepository> olympicRepositoryProvider) {
    return new EnrichOlympicUseCase_Factory(olympicRepositoryProvider);
  }

  public static EnrichOlympicUseCase newInstance(RemoteDataRepository olympicRepository) {
    // Bypasses the provider entirely, so the caller decides which repository instance is used.
    return new EnrichOlympicUseCase(olympicRepository);
  }

  @Override
  public EnrichOlympicUseCase get() {
    // A new use case is created per call, so state inside it is not shared between callers.
    return newInstance(olympicRepositoryProvider.get());
  }
}

/*
 * Produces RefreshDisciplineUseCase objects from a GetConfigModelUseCase provider and a
 * UserPreferenceRepository provider, with the same shape as its numbered sibling but a different
 * target class. The constructor or create() stores the two providers, and they are read only
 * inside get(). get() passes their results straight to newInstance.
 */
package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for RefreshDisciplineUseCase; every get() creates a new instance from config
 * and favourites.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshDisciplineUseCaseFactory implements Factory<RefreshDisciplineUseCase> {
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  private final Provider<UserPreferenceRepository> repositoryProvider;

  public RefreshDisciplineUseCaseFactory(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserPreferenceRepository> repositoryProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshDisciplineUseCase get() {
    // Config precedes the favourites repository; both are requested again on each call.
    return newInstance(getConfigModelProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it neither validates nor calls the providers. A null
   * provider is stored as given and only shows up as a NullPointerException at the first get().
   */
  public static RefreshDisciplineUseCaseFactory create(
      Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserPreferenceRepository> repositoryProvider) {
    return new RefreshDisciplineUseCaseFactory(getConfigModelProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly, in the same order as get().
   */
  public static RefreshDisciplineUseCase newInstance(GetConfigModelUseCase getConfigModel,
      UserPreferenceRepository repository) {
    return new RefreshDisciplineUseCase(getConfigModel, repository);
  }
}

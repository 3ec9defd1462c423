package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SaveFavoriteAthletesUseCase, which depends on LoadAthletesUseCase and so
 * pulls that whole graph through useCaseProvider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SaveFavoriteAthletesUseCase_Factory implements Factory<SaveFavoriteAthletesUseCase> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<LoadAthletesUseCase> useCaseProvider;

  public SaveFavoriteAthletesUseCase_Factory(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<LoadAthletesUseCase> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SaveFavoriteAthletesUseCase get() {
    // Repository is resolved before the athletes use case; both are requested anew on every get().
    return newInstance(repositoryProvider.get(), useCaseProvider.get());
  }

  public static SaveFavoriteAthletesUseCase_Factory create(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<LoadAthletesUseCase> useCaseProvider) {
    return new SaveFavoriteAthletesUseCase_Factory(repositoryProvider, useCaseProvider);
  }

  /** Proxies {@link SaveFavoriteAthletesUseCase#SaveFavoriteAthletesUseCase(UserPreferenceRepository, LoadAthletesUseCase)}. */
  public static SaveFavoriteAthletesUseCase newInstance(
      UserPreferenceRepository repository,
      LoadAthletesUseCase useCase) {
    return new SaveFavoriteAthletesUseCase(repository, useCase);
  }
}

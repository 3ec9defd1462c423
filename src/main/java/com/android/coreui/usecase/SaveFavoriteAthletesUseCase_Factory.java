/*
 * Creates SaveFavoriteAthletesUseCase from a UserPreferenceRepository provider and a
 * LoadAthletesUseCase provider. The providers are kept in final fields and read only in get().
 * get() takes one value from each and passes them to newInstance, which calls the use case
 * constructor. Callers that already hold both objects can call newInstance and skip the providers
 * entirely.
 */
package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SaveFavoriteAthletesUseCase, which depends on LoadAthletesUseCase and so
 * pulls that whole graph through getAthleteDataProvider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SaveFavoriteAthletesUseCase_Factory implements Factory<SaveFavoriteAthletesUseCase> {
  /**
   * Yields the UserPreferenceRepository that is passed as the first constructor argument.
   */
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  private final Provider<LoadAthletesUseCase> getAthleteDataProvider;

  public SaveFavoriteAthletesUseCase_Factory(
      Provider<UserPreferenceRepository> notificationRepositoryProvider,
      Provider<LoadAthletesUseCase> getAthleteDataProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.getAthleteDataProvider = getAthleteDataProvider;
  }

  @Override
  public SaveFavoriteAthletesUseCase get() {
    // Repository is resolved before the athletes use case; both are requested anew on every get().
    return newInstance(notificationRepositoryProvider.get(), getAthleteDataProvider.get());
  }

  /**
   * Stores the providers without calling them, so no LoadAthletesUseCase is built until get().
   */
  public static SaveFavoriteAthletesUseCase_Factory create(
      Provider<UserPreferenceRepository> notificationRepositoryProvider,
      Provider<LoadAthletesUseCase> getAthleteDataProvider) {
    return new SaveFavoriteAthletesUseCase_Factory(notificationRepositoryProvider, getAthleteDataProvider);
  }

  /** Proxies {@link SaveFavoriteAthletesUseCase#SaveFavoriteAthletesUseCase(UserPreferenceRepository, LoadAthletesUseCase)}. */
  public static SaveFavoriteAthletesUseCase newInstance(
      UserPreferenceRepository notificationRepository,
      LoadAthletesUseCase getAthleteData) {
    return new SaveFavoriteAthletesUseCase(notificationRepository, getAthleteData);
  }
}

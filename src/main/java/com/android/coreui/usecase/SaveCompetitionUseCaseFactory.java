package com.android.coreui.usecase;

import com.android.app.repository.AppSettingsRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SaveCompetitionUseCase; schedulerProvider yields AppSettingsRepository, and
 * each get() builds a new instance.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SaveCompetitionUseCaseFactory implements Factory<SaveCompetitionUseCase> {
  private final Provider<AppSettingsRepository> schedulerProvider;

  public SaveCompetitionUseCaseFactory(Provider<AppSettingsRepository> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SaveCompetitionUseCase get() {
    return newInstance(schedulerProvider.get());
  }

  public static SaveCompetitionUseCaseFactory create(
      Provider<AppSettingsRepository> schedulerProvider) {
    return new SaveCompetitionUseCaseFactory(schedulerProvider);
  }

  /** Proxies {@link SaveCompetitionUseCase#SaveCompetitionUseCase(AppSettingsRepository)}. */
  public static SaveCompetitionUseCase newInstance(AppSettingsRepository scheduler) {
    return new SaveCompetitionUseCase(scheduler);
  }
}

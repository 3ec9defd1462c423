package com.android.coreui.usecase;

import com.android.app.repository.AppSettingsRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SaveGamesModeUseCase. Despite its name, schedulerProvider supplies
 * AppSettingsRepository.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SaveGamesModeUseCaseFactory implements Factory<SaveGamesModeUseCase> {
  private final Provider<AppSettingsRepository> schedulerProvider;

  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  public SaveGamesModeUseCaseFactory(
      Provider<AppSettingsRepository> schedulerProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SaveGamesModeUseCase get() {
    // Settings repository comes first, then the config model, as the constructor expects.
    return newInstance(schedulerProvider.get(), dataSourceProvider.get());
  }

  public static SaveGamesModeUseCaseFactory create(
      Provider<AppSettingsRepository> schedulerProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider) {
    return new SaveGamesModeUseCaseFactory(schedulerProvider, dataSourceProvider);
  }

  /** Proxies {@link SaveGamesModeUseCase#SaveGamesModeUseCase(AppSettingsRepository, GetConfigModelUseCase)}. */
  public static SaveGamesModeUseCase newInstance(
      AppSettingsRepository scheduler,
      GetConfigModelUseCase dataSource) {
    return new SaveGamesModeUseCase(scheduler, dataSource);
  }
}

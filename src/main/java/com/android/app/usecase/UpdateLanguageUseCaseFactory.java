/*
 * Stores a provider for AppSettingsRepository and one for ConfigRepository, and turns them into
 * UpdateLanguageUseCase objects on demand. The constructor and create() only record the providers;
 * get() queries both and passes the results to newInstance(), which calls the use case
 * constructor. Neither repository is requested until get() runs.
 */
package com.android.app.usecase;

import com.android.app.repository.AppSettingsRepository;
import com.android.app.repository.ConfigRepository;
import javax.inject.Provider;

/**
 * Dagger factory for UpdateLanguageUseCase, which needs both the settings and the config
 * repositories.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class UpdateLanguageUseCaseFactory implements dagger.internal.Factory<UpdateLanguageUseCase> {
  /**
   * Supplies the first constructor argument, the repository that receives the chosen language.
   */
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  /**
   * Supplies the repository that is refreshed after the language is stored.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public UpdateLanguageUseCaseFactory(
      Provider<AppSettingsRepository> preferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static UpdateLanguageUseCaseFactory create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new UpdateLanguageUseCaseFactory(preferencesRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Parameter order matches the UpdateLanguageUseCase constructor; the distinct types keep a swap
   * from compiling.
   */
  public static UpdateLanguageUseCase newInstance(
      AppSettingsRepository preferencesRepository, ConfigRepository configRepository) {
    return new UpdateLanguageUseCase(preferencesRepository, configRepository);
  }

  @Override
  public UpdateLanguageUseCase get() {
    // Both providers are resolved on every call, settings first, then config.
    return newInstance(preferencesRepositoryProvider.get(), configRepositoryProvider.get());
  }
}

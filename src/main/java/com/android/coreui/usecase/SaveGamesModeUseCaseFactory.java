/*
 * Builds SaveGamesModeUseCase from an AppSettingsRepository provider and a GetConfigModelUseCase
 * provider. Both are captured by the constructor or create() and resolved on every get(),
 * repository first, before newInstance calls the use case constructor. The factory keeps no
 * instance of its own. Whether calls share a repository or config use case depends only on what
 * the providers return.
 */
package com.android.coreui.usecase;

import com.android.app.repository.AppSettingsRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SaveGamesModeUseCase; preferencesRepositoryProvider supplies
 * AppSettingsRepository.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SaveGamesModeUseCaseFactory implements Factory<SaveGamesModeUseCase> {
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  /**
   * Second slot. Its type differs from the first, so mixing up the two providers in create() does
   * not compile.
   */
  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  public SaveGamesModeUseCaseFactory(
      Provider<AppSettingsRepository> preferencesRepositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
  }

  @Override
  public SaveGamesModeUseCase get() {
    // Settings repository comes first, then the config model, as the constructor expects.
    return newInstance(preferencesRepositoryProvider.get(), getConfigModelUseCaseProvider.get());
  }

  /**
   * Calls no provider; it just forwards both to the constructor.
   */
  public static SaveGamesModeUseCaseFactory create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    return new SaveGamesModeUseCaseFactory(preferencesRepositoryProvider, getConfigModelUseCaseProvider);
  }

  /** Proxies {@link SaveGamesModeUseCase#SaveGamesModeUseCase(AppSettingsRepository, GetConfigModelUseCase)}. */
  public static SaveGamesModeUseCase newInstance(
      AppSettingsRepository preferencesRepository,
      GetConfigModelUseCase getConfigModelUseCase) {
    return new SaveGamesModeUseCase(preferencesRepository, getConfigModelUseCase);
  }
}

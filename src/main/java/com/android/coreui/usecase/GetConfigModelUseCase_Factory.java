/*
 * Supplies GetConfigModelUseCase objects from a ConfigRepository, an AccountRepository and an
 * AppSettingsRepository. create() keeps one provider per repository; get() resolves them in that
 * order, and newInstance passes them to the constructor. Nothing is cached here, so every get()
 * yields a distinct config use case, and any sharing must come from how this binding is scoped.
 */
package com.android.coreui.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.repository.AppSettingsRepository;
import com.android.app.repository.ConfigRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetConfigModelUseCase, which most other factories in this package take as a
 * dependency, so its binding scope decides whether they share one config model.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class GetConfigModelUseCase_Factory implements Factory<GetConfigModelUseCase> {
  /**
   * Yields the ConfigRepository, passed first.
   */
  private final Provider<ConfigRepository> repositoryProvider;

  private final Provider<AccountRepository> preferencesProvider;

  private final Provider<AppSettingsRepository> schedulerProvider;

  /**
   * All three parameters have distinct types, so the compiler rejects a swapped order.
   */
  public GetConfigModelUseCase_Factory(
      Provider<ConfigRepository> repositoryProvider,
      Provider<AccountRepository> preferencesProvider,
      Provider<AppSettingsRepository> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetConfigModelUseCase get() {
    // Field names here do not match types: preferencesProvider yields AccountRepository and
    // schedulerProvider yields AppSettingsRepository.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), schedulerProvider.get());
  }

  public static GetConfigModelUseCase_Factory create(
      Provider<ConfigRepository> repositoryProvider,
      Provider<AccountRepository> preferencesProvider,
      Provider<AppSettingsRepository> schedulerProvider) {
    // No provider is called here; a failing or null provider shows up only at get().
    return new GetConfigModelUseCase_Factory(repositoryProvider, preferencesProvider, schedulerProvider);
  }

  /** Proxies {@link GetConfigModelUseCase#GetConfigModelUseCase(ConfigRepository, AccountRepository, AppSettingsRepository)}. */
  public static GetConfigModelUseCase newInstance(
      ConfigRepository configRepository,
      AccountRepository accountRepository,
      AppSettingsRepository appSettings) {
    // The three arguments map to the constructor by position and type, whatever the field names in
    // this class.
    return new GetConfigModelUseCase(configRepository, accountRepository, appSettings);
  }
}

/*
 * Supplies SetNotificationEnabledUseCase objects as a Dagger Factory that needs two dependencies,
 * a preference repository and a GetConfigModelUseCase, each held as a provider from construction.
 * Calling get resolves both providers and hands the results to newInstance, which calls the
 * two-argument constructor.
 */
package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SetNotificationEnabledUseCaseFactory implements Factory<SetNotificationEnabledUseCase> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  public SetNotificationEnabledUseCaseFactory(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getConfigModelProvider = getConfigModelProvider;
  }

  @Override
  public SetNotificationEnabledUseCase get() {
    // Both providers are queried at each call, repository first; the factory keeps no built use
    // case, so every call yields a new one.
    return newInstance(repositoryProvider.get(), getConfigModelProvider.get());
  }

  public static SetNotificationEnabledUseCaseFactory create(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    return new SetNotificationEnabledUseCaseFactory(repositoryProvider, getConfigModelProvider);
  }

  /** Proxies {@link SetNotificationEnabledUseCase#SetNotificationEnabledUseCase(UserPreferenceRepository, GetConfigModelUseCase)}. */
  public static SetNotificationEnabledUseCase newInstance(
      UserPreferenceRepository repository,
      GetConfigModelUseCase getConfigModel) {
    // Argument order follows the constructor: repository first, then the config use case.
    return new SetNotificationEnabledUseCase(repository, getConfigModel);
  }
}

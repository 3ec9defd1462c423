package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for NotificationSettingsUseCase; each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsUseCaseFactory implements Factory<NotificationSettingsUseCase> {
  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<UserPreferenceRepository> repositoryProvider;

  public NotificationSettingsUseCaseFactory(Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<UserPreferenceRepository> repositoryProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationSettingsUseCase get() {
    // Config use case first, favourites repository second, as the constructor requires; both are
    // requested afresh per call.
    return newInstance(baseDependencyProvider.get(), repositoryProvider.get());
  }

  public static NotificationSettingsUseCaseFactory create(
      Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<UserPreferenceRepository> repositoryProvider) {
    return new NotificationSettingsUseCaseFactory(baseDependencyProvider, repositoryProvider);
  }

  /**
   * Direct construction from resolved dependencies, in the same order get() uses.
   */
  public static NotificationSettingsUseCase newInstance(GetConfigModelUseCase baseDependency,
      UserPreferenceRepository repository) {
    return new NotificationSettingsUseCase(baseDependency, repository);
  }
}

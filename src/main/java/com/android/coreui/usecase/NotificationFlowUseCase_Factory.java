package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationFlowUseCase; a new instance per get(), with the repository taken
 * from its provider each time.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class NotificationFlowUseCase_Factory implements Factory<NotificationFlowUseCase> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  public NotificationFlowUseCase_Factory(Provider<UserPreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationFlowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotificationFlowUseCase_Factory create(
      Provider<UserPreferenceRepository> repositoryProvider) {
    return new NotificationFlowUseCase_Factory(repositoryProvider);
  }

  /** Proxies {@link NotificationFlowUseCase#NotificationFlowUseCase(UserPreferenceRepository)}. */
  public static NotificationFlowUseCase newInstance(UserPreferenceRepository repository) {
    return new NotificationFlowUseCase(repository);
  }
}

package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationsUseCase; get() creates a fresh instance on every call and holds
 * no state besides the provider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class NotificationsUseCaseFactory implements Factory<NotificationsUseCase> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  public NotificationsUseCaseFactory(Provider<UserPreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsUseCase get() {
    // The repository is fetched from its provider at each call, so its lifetime follows that
    // provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static NotificationsUseCaseFactory create(
      Provider<UserPreferenceRepository> repositoryProvider) {
    return new NotificationsUseCaseFactory(repositoryProvider);
  }

  /** Proxies {@link NotificationsUseCase#NotificationsUseCase(UserPreferenceRepository)}. */
  public static NotificationsUseCase newInstance(UserPreferenceRepository repository) {
    return new NotificationsUseCase(repository);
  }
}

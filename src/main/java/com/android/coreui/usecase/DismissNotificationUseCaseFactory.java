package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DismissNotificationUseCase; a new instance is built on every get() over the
 * preference repository.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DismissNotificationUseCaseFactory implements Factory<DismissNotificationUseCase> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  public DismissNotificationUseCaseFactory(Provider<UserPreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DismissNotificationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DismissNotificationUseCaseFactory create(
      Provider<UserPreferenceRepository> repositoryProvider) {
    return new DismissNotificationUseCaseFactory(repositoryProvider);
  }

  /** Proxies {@link DismissNotificationUseCase#DismissNotificationUseCase(UserPreferenceRepository)}. */
  public static DismissNotificationUseCase newInstance(UserPreferenceRepository repository) {
    return new DismissNotificationUseCase(repository);
  }
}

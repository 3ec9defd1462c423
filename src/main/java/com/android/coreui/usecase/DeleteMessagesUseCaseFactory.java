/*
 * Builds DeleteMessagesUseCase objects under Dagger's Factory contract. The constructor or create
 * stores a repository provider, and each get call pulls a repository from it and passes that
 * through newInstance to the use case constructor.
 */
package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DeleteMessagesUseCaseFactory implements Factory<DeleteMessagesUseCase> {
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  public DeleteMessagesUseCaseFactory(Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public DeleteMessagesUseCase get() {
    // The provider is queried only here, so the repository is resolved at each get call rather
    // than when the factory is built, and every call returns a new use case.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static DeleteMessagesUseCaseFactory create(
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    return new DeleteMessagesUseCaseFactory(notificationRepositoryProvider);
  }

  /** Proxies {@link DeleteMessagesUseCase#DeleteMessagesUseCase(UserPreferenceRepository)}. */
  public static DeleteMessagesUseCase newInstance(UserPreferenceRepository notificationRepository) {
    return new DeleteMessagesUseCase(notificationRepository);
  }
}

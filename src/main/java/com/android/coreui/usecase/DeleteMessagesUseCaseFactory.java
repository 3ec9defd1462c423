package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DeleteMessagesUseCase; builds a new instance over the preference repository
 * on every call.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DeleteMessagesUseCaseFactory implements Factory<DeleteMessagesUseCase> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  public DeleteMessagesUseCaseFactory(Provider<UserPreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteMessagesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteMessagesUseCaseFactory create(
      Provider<UserPreferenceRepository> repositoryProvider) {
    return new DeleteMessagesUseCaseFactory(repositoryProvider);
  }

  /** Proxies {@link DeleteMessagesUseCase#DeleteMessagesUseCase(UserPreferenceRepository)}. */
  public static DeleteMessagesUseCase newInstance(UserPreferenceRepository repository) {
    return new DeleteMessagesUseCase(repository);
  }
}

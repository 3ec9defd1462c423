package com.android.app.usecase;

import com.android.app.repository.UserRepository;
import com.renrovo.android.feed.usecase.GetConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Combines a GetConfigUseCase with the repository to build ShowScreenSetUseCase. No instance is kept, so every
 * get() constructs a new one.
 */
public final class ShowScreenSetUseCase_Factory implements Factory<ShowScreenSetUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<GetConfigUseCase>
      useCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShowScreenSetUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<GetConfigUseCase> useCaseProvider, Provider<UserRepository> userRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.useCaseProvider = useCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ShowScreenSetUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<GetConfigUseCase> useCaseProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ShowScreenSetUseCase_Factory(baseProvider, useCaseProvider, userRepositoryProvider);
  }

  /**
   * Arguments are forwarded by position; base, GetConfigUseCase and repository must stay in the constructor's
   * order.
   */
  public static ShowScreenSetUseCase newInstance(handroix.arch.SchedulerProvider base, GetConfigUseCase useCase,
      UserRepository userRepository) {
    return new ShowScreenSetUseCase(base, useCase, userRepository);
  }

  @Override
  public ShowScreenSetUseCase get() {
    // Evaluated left to right: base, then GetConfigUseCase, then repository. A failure stops the later calls.
    return newInstance(baseProvider.get(), useCaseProvider.get(), userRepositoryProvider.get());
  }
}

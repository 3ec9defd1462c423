/*
 * Supplies DebugResetOnboardingUseCase objects to Dagger from four providers: a scheduler,
 * GetAppPreferencesUseCase, DebugRepository and NotificationsRepository. The factory only stores
 * providers, so nothing is resolved until get runs. Each get resolves the four in constructor
 * order and passes them to newInstance, producing a new use case per call.
 */
package com.android.app.usecase;

import com.android.app.repository.DebugRepository;
import com.android.app.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugResetOnboardingUseCase_Factory implements Factory<DebugResetOnboardingUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  /**
   * Supplies another use case rather than a repository; GetAppPreferencesUseCase_Factory in this
   * package can build it from a scheduler and an AppPreferencesRepository.
   */
  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<DebugRepository> debugRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public DebugResetOnboardingUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<DebugRepository> debugRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.getAppPreferencesUseCaseProvider = getAppPreferencesUseCaseProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * Resolution runs left to right: base, the preferences use case, DebugRepository, then
   * NotificationsRepository; a throw from any one stops the rest and no instance is returned.
   */
  @Override
  public DebugResetOnboardingUseCase get() {
    return newInstance(baseProvider.get(), getAppPreferencesUseCaseProvider.get(), debugRepositoryProvider.get(), notificationsRepositoryProvider.get());
  }

  public static DebugResetOnboardingUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<DebugRepository> debugRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new DebugResetOnboardingUseCase_Factory(baseProvider, getAppPreferencesUseCaseProvider, debugRepositoryProvider, notificationsRepositoryProvider);
  }

  /**
   * Argument order must match the constructor, which takes the preferences use case before the two
   * repositories.
   */
  public static DebugResetOnboardingUseCase newInstance(handroix.arch.SchedulerProvider base,
      GetAppPreferencesUseCase getAppPreferencesUseCase, DebugRepository debugRepository,
      NotificationsRepository notificationsRepository) {
    return new DebugResetOnboardingUseCase(base, getAppPreferencesUseCase, debugRepository, notificationsRepository);
  }
}

/*
 * Assembles SelectedEventsUseCase from three providers: RemoteDataRepository,
 * UserPreferenceRepository and GetConfigModelUseCase. The constructor or create() records them in
 * final fields. get() resolves all three in that order and forwards the values to newInstance for
 * the constructor call. Every get() repeats the three lookups, so one call costs whatever
 * producing each dependency costs.
 */
package com.android.coreui.usecase;

import com.android.app.repository.RemoteDataRepository;
import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SelectedEventsUseCase; olympicRepositoryProvider supplies
 * RemoteDataRepository.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SelectedEventsUseCaseFactory implements Factory<SelectedEventsUseCase> {
  private final Provider<RemoteDataRepository> olympicRepositoryProvider;

  /**
   * Supplies the UserPreferenceRepository used as the second constructor argument.
   */
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  public SelectedEventsUseCaseFactory(
      Provider<RemoteDataRepository> olympicRepositoryProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    this.olympicRepositoryProvider = olympicRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.getConfigModelProvider = getConfigModelProvider;
  }

  @Override
  public SelectedEventsUseCase get() {
    // Remote repository comes first, then the preference repository and config model, as the
    // constructor takes them.
    return newInstance(
        olympicRepositoryProvider.get(), notificationRepositoryProvider.get(), getConfigModelProvider.get());
  }

  /**
   * Parameter order matches the constructor; the providers are stored, not resolved.
   */
  public static SelectedEventsUseCaseFactory create(
      Provider<RemoteDataRepository> olympicRepositoryProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    return new SelectedEventsUseCaseFactory(
        olympicRepositoryProvider, notificationRepositoryProvider, getConfigModelProvider);
  }

  /** Proxies {@link SelectedEventsUseCase#SelectedEventsUseCase(RemoteDataRepository, UserPreferenceRepository, GetConfigModelUseCase)}. */
  public static SelectedEventsUseCase newInstance(
      RemoteDataRepository olympicRepository,
      UserPreferenceRepository notificationRepository,
      GetConfigModelUseCase getConfigModel) {
    // Arguments reach the constructor unchanged and in the same order; newInstance does no checks
    // of its own.
    return new SelectedEventsUseCase(olympicRepository, notificationRepository, getConfigModel);
  }
}

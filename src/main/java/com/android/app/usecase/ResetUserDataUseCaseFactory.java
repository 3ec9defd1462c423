/*
 * Assembles ResetUserDataUseCase from an AppSettingsRepository, an AccountRepository and a
 * UserPreferenceRepository. The constructor and create store the three providers. get resolves
 * them and hands them to newInstance, which calls the constructor. GetFeatureFlagsUseCase reads
 * consent flags from the same AppSettingsRepository binding, so whether a reset and a flag read
 * touch one repository object depends on that binding.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.repository.AppSettingsRepository;
import com.android.app.repository.UserPreferenceRepository;
import javax.inject.Provider;

/**
 * Dagger factory for ResetUserDataUseCase. Each get() builds a new instance; any scoping or
 * caching is decided by the component that uses this factory, not here.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class ResetUserDataUseCaseFactory implements dagger.internal.Factory<ResetUserDataUseCase> {
  /**
   * Settings source; it fills the first constructor argument.
   */
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  /**
   * Account source; it fills the second constructor argument.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  /**
   * Named notificationRepositoryProvider and typed UserPreferenceRepository; it fills the third
   * constructor argument.
   */
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  /**
   * Only stores the providers; none is resolved here.
   */
  public ResetUserDataUseCaseFactory(
      Provider<AppSettingsRepository> preferencesRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Static form of the constructor, with the same parameter order.
   */
  public static ResetUserDataUseCaseFactory create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    return new ResetUserDataUseCaseFactory(preferencesRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Argument order must match the ResetUserDataUseCase constructor; the three parameters have
   * different types, so a swap fails to compile rather than miswiring.
   */
  public static ResetUserDataUseCase newInstance(
      AppSettingsRepository preferencesRepository, AccountRepository userRepository,
      UserPreferenceRepository notificationRepository) {
    return new ResetUserDataUseCase(preferencesRepository, userRepository, notificationRepository);
  }

  @Override
  public ResetUserDataUseCase get() {
    // Providers are resolved in declaration order on every call, so each of the three repositories
    // is fetched fresh per use case unless its own binding is scoped.
    return newInstance(preferencesRepositoryProvider.get(), userRepositoryProvider.get(), notificationRepositoryProvider.get());
  }
}

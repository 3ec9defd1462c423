/*
 * Builds SportsRepositoryImpl for the injection graph from an account repository and a user
 * preference repository. create and the constructor keep the two providers. get resolves both on
 * each call, and newInstance passes them to the repository constructor. The factory holds no
 * instance, so every get yields a new repository.
 */
package com.android.app.repository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for SportsRepositoryImpl implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportsRepositoryImplFactory implements Factory<SportsRepositoryImpl> {
  /**
   * Both providers are read only in get, never in the constructor.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  /**
   * Supplies the UserPreferenceRepository, the constructor's second argument.
   */
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  public SportsRepositoryImplFactory(Provider<AccountRepository> userRepositoryProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Produces SportsRepositoryImpl.
   */
  @Override
  public SportsRepositoryImpl get() {
    // An exception from either provider propagates unchanged. The account repository is resolved
    // first, so it is obtained even when the preference provider fails.
    return newInstance(userRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static SportsRepositoryImplFactory create(Provider<AccountRepository> userRepositoryProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    return new SportsRepositoryImplFactory(userRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * The account repository comes first and the preference repository second, matching the
   * constructor.
   */
  public static SportsRepositoryImpl newInstance(AccountRepository userRepository,
      UserPreferenceRepository notificationRepository) {
    return new SportsRepositoryImpl(userRepository, notificationRepository);
  }
}

/*
 * Builds UserRepositoryImpl instances that combine a UserDataSource with a PreferencesDataSource,
 * both obtained from providers. The factory holds only the two providers. get() asks each one for
 * a value and passes the pair to newInstance, so a new repository is created on every request and
 * no instance is kept.
 */
package com.android.app.repository;

import com.android.app.datasource.PreferencesDataSource;
import com.android.app.datasource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public UserRepositoryImpl_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The user data source is resolved first, then the preferences one, because of Java's
    // left-to-right argument evaluation. Both are fetched again on each call.
    return newInstance(userDataSourceProvider.get(), preferencesDataSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new UserRepositoryImpl_Factory(userDataSourceProvider, preferencesDataSourceProvider);
  }

  /**
   * A static path that builds the repository directly from existing dependencies, bypassing the
   * providers.
   */
  public static UserRepositoryImpl newInstance(UserDataSource userDataSource,
      PreferencesDataSource preferencesDataSource) {
    return new UserRepositoryImpl(userDataSource, preferencesDataSource);
  }
}

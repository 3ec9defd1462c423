/*
 * Provides the older user repository to the dependency graph. create wraps two providers in a
 * factory, get resolves both on every call and hands them to newInstance, which calls the
 * repository constructor. The factory holds no other state, so each get returns a separate
 * repository.
 */
package com.android.app.repository;

import com.android.app.datasource.PreferencesDataSource;
import com.android.app.datasource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the older generation's user repository from the user and preferences sources, one new instance per get().
 */
public final class LegacyUserRepositoryImpl_Factory implements Factory<LegacyUserRepositoryImpl> {
  /**
   * Resolved afresh on every get, so the user source follows whatever scope its own binding
   * carries.
   */
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public LegacyUserRepositoryImpl_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public LegacyUserRepositoryImpl get() {
    // Order must match the constructor: user data source first, preferences second.
    return newInstance(userDataSourceProvider.get(), preferencesDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor and adds no checks, so a null provider fails only when
   * get calls it.
   */
  public static LegacyUserRepositoryImpl_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new LegacyUserRepositoryImpl_Factory(userDataSourceProvider, preferencesDataSourceProvider);
  }

  /**
   * Builds the repository straight from ready instances, bypassing the providers.
   */
  public static LegacyUserRepositoryImpl newInstance(UserDataSource userDataSource,
      PreferencesDataSource preferencesDataSource) {
    return new LegacyUserRepositoryImpl(userDataSource, preferencesDataSource);
  }
}

/*
 * Assembles NotificationsRepositoryImpl from two dependencies, a NotificationsDataSource and a
 * PreferencesDataSource, each supplied by its own provider. get() resolves both providers and
 * forwards the results to newInstance, which calls the two-argument constructor. create() captures
 * the provider pair, and no repository or data source is cached here.
 */
package com.android.app.repository;

import com.android.app.datasource.NotificationsDataSource;
import com.android.app.datasource.PreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  /**
   * Passed as the first constructor argument, matching the parameter order of newInstance.
   */
  private final Provider<NotificationsDataSource> notificationsDataSourceProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public NotificationsRepositoryImpl_Factory(
      Provider<NotificationsDataSource> notificationsDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.notificationsDataSourceProvider = notificationsDataSourceProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // The notifications provider is evaluated before the preferences provider because Java
    // evaluates arguments left to right, which matters only if one provider's creation depends on
    // the other having run.
    return newInstance(notificationsDataSourceProvider.get(), preferencesDataSourceProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<NotificationsDataSource> notificationsDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new NotificationsRepositoryImpl_Factory(notificationsDataSourceProvider, preferencesDataSourceProvider);
  }

  /**
   * Allows a repository to be built from data sources that the caller already holds, without going
   * through providers.
   */
  public static NotificationsRepositoryImpl newInstance(
      NotificationsDataSource notificationsDataSource,
      PreferencesDataSource preferencesDataSource) {
    return new NotificationsRepositoryImpl(notificationsDataSource, preferencesDataSource);
  }
}

/*
 * Creates NotificationSyncRepository for the injection graph from seven dependencies: a
 * notification preference source, a log sink, the config, bookmark, account and app settings
 * repositories, and a push source. create and the constructor only store the providers. Each call
 * to get resolves all seven in field order and passes them to newInstance, which calls the
 * repository constructor in that same order. The factory caches nothing, so any sharing of the
 * dependencies comes from their own bindings.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.LogSink;
import com.android.app.datasource.NotificationDataSource;
import com.android.app.datasource.PushSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for NotificationSyncRepository implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSyncRepository_Factory implements Factory<NotificationSyncRepository> {
  /**
   * The two notification sources are different types: NotificationDataSource for preferences and
   * PushSource, so a swap would fail to compile.
   */
  private final Provider<NotificationDataSource> notificationPreferencesDataSourceProvider;

  /**
   * Java evaluates get's arguments left to right, so the log sink is obtained before the five
   * providers after it; an exception from a later provider leaves it resolved but unused.
   */
  private final Provider<LogSink> loggerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<BookmarkRepository> bookmarkedEventsRepositoryProvider;

  /**
   * The account repository provider, whose instance becomes the fifth constructor argument.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  private final Provider<AppSettingsRepository> userPreferencesRepositoryProvider;

  /**
   * Supplies the PushSource, resolved last in get and passed as the seventh argument.
   */
  private final Provider<PushSource> notificationDataSourceProvider;

  /**
   * Takes seven providers in a fixed order that get and newInstance repeat.
   */
  public NotificationSyncRepository_Factory(
      Provider<NotificationDataSource> notificationPreferencesDataSourceProvider,
      Provider<LogSink> loggerProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<BookmarkRepository> bookmarkedEventsRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider,
      Provider<AppSettingsRepository> userPreferencesRepositoryProvider,
      Provider<PushSource> notificationDataSourceProvider) {
    // The constructor keeps every provider unresolved, so building the factory does not touch the
    // graph yet.
    this.notificationPreferencesDataSourceProvider = notificationPreferencesDataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.bookmarkedEventsRepositoryProvider = bookmarkedEventsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.notificationDataSourceProvider = notificationDataSourceProvider;
  }

  /**
   * Each call builds a new NotificationSyncRepository; only a scope on the component binding could
   * make instances shared.
   */
  @Override
  public NotificationSyncRepository get() {
    // Each of the seven get calls runs once per invocation, so a provider that builds new objects
    // gives this repository its own dependency instance.
    return newInstance(notificationPreferencesDataSourceProvider.get(), loggerProvider.get(), configRepositoryProvider.get(), bookmarkedEventsRepositoryProvider.get(), userRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), notificationDataSourceProvider.get());
  }

  /**
   * Static route to the same factory. Nothing is resolved here, so a missing binding only surfaces
   * when get runs.
   */
  public static NotificationSyncRepository_Factory create(
      Provider<NotificationDataSource> notificationPreferencesDataSourceProvider,
      Provider<LogSink> loggerProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<BookmarkRepository> bookmarkedEventsRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider,
      Provider<AppSettingsRepository> userPreferencesRepositoryProvider,
      Provider<PushSource> notificationDataSourceProvider) {
    return new NotificationSyncRepository_Factory(notificationPreferencesDataSourceProvider, loggerProvider, configRepositoryProvider, bookmarkedEventsRepositoryProvider, userRepositoryProvider, userPreferencesRepositoryProvider, notificationDataSourceProvider);
  }

  /**
   * Argument order must match the NotificationSyncRepository constructor; the logger sits second,
   * not first as in sibling factories.
   */
  public static NotificationSyncRepository newInstance(
      NotificationDataSource notificationPreferencesDataSource, LogSink logger,
      ConfigRepository configRepository, BookmarkRepository bookmarkedEventsRepository,
      AccountRepository userRepository, AppSettingsRepository userPreferencesRepository,
      PushSource notificationDataSource) {
    return new NotificationSyncRepository(notificationPreferencesDataSource, logger, configRepository, bookmarkedEventsRepository, userRepository, userPreferencesRepository, notificationDataSource);
  }
}

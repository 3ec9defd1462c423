/*
 * Supplies WatchHistoryRepositoryImpl to the injection graph from six dependencies: the config and
 * account repositories, a sync source, a date-time repository, a date-time helper and a log sink.
 * The scope metadata marks the binding as Singleton, yet get itself builds a new repository on
 * every call, so any sharing comes from how the component wraps this factory. create and the
 * constructor only store providers, and newInstance passes the resolved values to the repository
 * constructor in field order.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.LogSink;
import com.android.app.datasource.SyncDataSource;
import com.android.app.resolver.DateTimeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for WatchHistoryRepositoryImpl implementation class
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WatchHistoryRepositoryImpl_Factory implements Factory<WatchHistoryRepositoryImpl> {
  /**
   * Six providers, all resolved lazily; none is touched until get runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AccountRepository> userRepositoryProvider;

  /**
   * Supplies the SyncDataSource, the third argument.
   */
  private final Provider<SyncDataSource> watchHistoryDataSourceProvider;

  /**
   * Supplies the DateTimeRepository, passed fourth, right before the DateTimeHelper.
   */
  private final Provider<DateTimeRepository> mockDateTimeRepositoryProvider;

  private final Provider<DateTimeHelper> dateResolverProvider;

  /**
   * Supplies the log sink, which is resolved and passed last.
   */
  private final Provider<LogSink> loggerProvider;

  /**
   * Stores each provider once; the fields are final, so a factory never switches to a different
   * binding.
   */
  public WatchHistoryRepositoryImpl_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider,
      Provider<SyncDataSource> watchHistoryDataSourceProvider,
      Provider<DateTimeRepository> mockDateTimeRepositoryProvider,
      Provider<DateTimeHelper> dateResolverProvider, Provider<LogSink> loggerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.watchHistoryDataSourceProvider = watchHistoryDataSourceProvider;
    this.mockDateTimeRepositoryProvider = mockDateTimeRepositoryProvider;
    this.dateResolverProvider = dateResolverProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Providers are resolved left to right, in the same order as the constructor parameters;
   * changing the order changes which provider fails first when one throws.
   */
  @Override
  public WatchHistoryRepositoryImpl get() {
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), watchHistoryDataSourceProvider.get(), mockDateTimeRepositoryProvider.get(), dateResolverProvider.get(), loggerProvider.get());
  }

  /**
   * Same as the constructor; no provider is called until get runs.
   */
  public static WatchHistoryRepositoryImpl_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider,
      Provider<SyncDataSource> watchHistoryDataSourceProvider,
      Provider<DateTimeRepository> mockDateTimeRepositoryProvider,
      Provider<DateTimeHelper> dateResolverProvider, Provider<LogSink> loggerProvider) {
    return new WatchHistoryRepositoryImpl_Factory(configRepositoryProvider, userRepositoryProvider, watchHistoryDataSourceProvider, mockDateTimeRepositoryProvider, dateResolverProvider, loggerProvider);
  }

  /**
   * The argument order must match the WatchHistoryRepositoryImpl constructor exactly, since
   * several parameters would still compile if swapped by mistake.
   */
  public static WatchHistoryRepositoryImpl newInstance(ConfigRepository configRepository,
      AccountRepository userRepository, SyncDataSource watchHistoryDataSource,
      DateTimeRepository mockDateTimeRepository, DateTimeHelper dateResolver, LogSink logger) {
    // Adds no checks; values a caller supplies directly reach the constructor unchanged.
    return new WatchHistoryRepositoryImpl(configRepository, userRepository, watchHistoryDataSource, mockDateTimeRepository, dateResolver, logger);
  }
}

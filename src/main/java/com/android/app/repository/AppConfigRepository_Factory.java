/*
 * Builds AppConfigRepository instances for Dagger from eleven injected providers. The component
 * calls create once with all the providers, then calls get whenever a repository is needed. get
 * pulls one value from each provider and hands them positionally to newInstance, which forwards
 * them to the repository constructor. Apart from the stored providers, nothing is kept between
 * calls.
 */
package com.android.app.repository;

import java.util.List;

import javax.inject.Provider;

import com.android.app.datasource.AppConfigSource;
import com.android.app.datasource.DeviceInfoDataSource;
import com.android.app.datasource.LogSink;
import com.android.app.datasource.MapFetchSource;
import com.android.app.datasource.NotificationDataSource;
import com.android.app.datasource.SettingsDataSource;
import com.android.app.datasource.StatusDataSource;
import com.android.app.entity.RemoteConfigKey;
import com.android.app.resolver.PlaceholderResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for AppConfigRepository implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  /**
   * Eleven providers are held; each is resolved only inside get, so a failing binding surfaces
   * there and not at construction.
   */
  private final Provider<LogSink> loggerProvider;

  /**
   * Dagger matches this slot by the ConfigRemoteRepository type, not by the field name, and its
   * value becomes the second constructor argument.
   */
  private final Provider<ConfigRemoteRepository> feedRepositoryProvider;

  /**
   * The two repository-typed providers come right after the logger, and get keeps that positional
   * order when it resolves them.
   */
  private final Provider<LocationRepository> userLocationRepositoryProvider;

  /**
   * Bound by the MapFetchSource type only, so the field name has no effect on which binding
   * arrives here.
   */
  private final Provider<MapFetchSource> translationsRemoteDataSourceProvider;

  /**
   * Fifth in every argument list; all eleven types differ, so a misordered call fails to compile
   * rather than silently swapping values.
   */
  private final Provider<StatusDataSource> configDataSourceProvider;

  private final Provider<AppConfigSource> buildInfoDataSourceProvider;

  private final Provider<SettingsDataSource> preferencesDataSourceProvider;

  private final Provider<NotificationDataSource> notificationPreferencesDataSourceProvider;

  private final Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider;

  /**
   * Tenth of eleven: the order is logger, two repositories, six data sources, this resolver, then
   * the key list.
   */
  private final Provider<PlaceholderResolver> stringResolverProvider;

  /**
   * The endpoint key list comes from its own binding; the repository receives whatever list
   * instance that binding supplies on each get.
   */
  private final Provider<List<RemoteConfigKey>> translationEndpointsProvider;

  /**
   * The parameter order fixes the order in get and in newInstance; all three must stay aligned
   * because several neighbouring parameters share similar roles.
   */
  public AppConfigRepository_Factory(Provider<LogSink> loggerProvider,
      Provider<ConfigRemoteRepository> feedRepositoryProvider,
      Provider<LocationRepository> userLocationRepositoryProvider,
      Provider<MapFetchSource> translationsRemoteDataSourceProvider,
      Provider<StatusDataSource> configDataSourceProvider,
      Provider<AppConfigSource> buildInfoDataSourceProvider,
      Provider<SettingsDataSource> preferencesDataSourceProvider,
      Provider<NotificationDataSource> notificationPreferencesDataSourceProvider,
      Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider,
      Provider<PlaceholderResolver> stringResolverProvider,
      Provider<List<RemoteConfigKey>> translationEndpointsProvider) {
    // Only references are stored and no provider is called here, so building the factory creates
    // none of the dependencies.
    this.loggerProvider = loggerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.userLocationRepositoryProvider = userLocationRepositoryProvider;
    this.translationsRemoteDataSourceProvider = translationsRemoteDataSourceProvider;
    this.configDataSourceProvider = configDataSourceProvider;
    this.buildInfoDataSourceProvider = buildInfoDataSourceProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.notificationPreferencesDataSourceProvider = notificationPreferencesDataSourceProvider;
    this.deviceInfoDataSourceProvider = deviceInfoDataSourceProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.translationEndpointsProvider = translationEndpointsProvider;
  }

  /**
   * Resolves all eleven dependencies in declaration order and returns a fresh AppConfigRepository
   * each time; this class applies no caching of its own.
   */
  @Override
  public AppConfigRepository get() {
    // Java evaluates these provider calls left to right. If one throws, the providers after it are
    // never asked and no repository is built.
    return newInstance(loggerProvider.get(), feedRepositoryProvider.get(), userLocationRepositoryProvider.get(), translationsRemoteDataSourceProvider.get(), configDataSourceProvider.get(), buildInfoDataSourceProvider.get(), preferencesDataSourceProvider.get(), notificationPreferencesDataSourceProvider.get(), deviceInfoDataSourceProvider.get(), stringResolverProvider.get(), translationEndpointsProvider.get());
  }

  /**
   * The static create mirrors the constructor so generated component code can build the factory
   * without calling new directly.
   */
  public static AppConfigRepository_Factory create(Provider<LogSink> loggerProvider,
      Provider<ConfigRemoteRepository> feedRepositoryProvider,
      Provider<LocationRepository> userLocationRepositoryProvider,
      Provider<MapFetchSource> translationsRemoteDataSourceProvider,
      Provider<StatusDataSource> configDataSourceProvider,
      Provider<AppConfigSource> buildInfoDataSourceProvider,
      Provider<SettingsDataSource> preferencesDataSourceProvider,
      Provider<NotificationDataSource> notificationPreferencesDataSourceProvider,
      Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider,
      Provider<PlaceholderResolver> stringResolverProvider,
      Provider<List<RemoteConfigKey>> translationEndpointsProvider) {
    // Arguments pass through unchanged and in the same order; a null provider is stored as is and
    // fails with NullPointerException only once get calls it.
    return new AppConfigRepository_Factory(loggerProvider, feedRepositoryProvider, userLocationRepositoryProvider, translationsRemoteDataSourceProvider, configDataSourceProvider, buildInfoDataSourceProvider, preferencesDataSourceProvider, notificationPreferencesDataSourceProvider, deviceInfoDataSourceProvider, stringResolverProvider, translationEndpointsProvider);
  }

  /**
   * Produces AppConfigRepository; argument positions map one to one onto its constructor.
   */
  public static AppConfigRepository newInstance(LogSink logger,
      ConfigRemoteRepository feedRepository, LocationRepository userLocationRepository,
      MapFetchSource translationsRemoteDataSource, StatusDataSource configDataSource,
      AppConfigSource buildInfoDataSource, SettingsDataSource preferencesDataSource,
      NotificationDataSource notificationPreferencesDataSource,
      DeviceInfoDataSource deviceInfoDataSource, PlaceholderResolver stringResolver,
      List<RemoteConfigKey> translationEndpoints) {
    // Only ready instances are needed here, so a caller already holding all eleven objects can
    // build a repository without any Provider.
    return new AppConfigRepository(logger, feedRepository, userLocationRepository, translationsRemoteDataSource, configDataSource, buildInfoDataSource, preferencesDataSource, notificationPreferencesDataSource, deviceInfoDataSource, stringResolver, translationEndpoints);
  }
}

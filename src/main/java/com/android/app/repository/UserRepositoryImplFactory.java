/*
 * Supplies UserRepositoryImpl to the injection graph from six dependencies: an account source, an
 * app config source, a settings source, a log sink, a remote config repository and the config
 * repository. The constructor and create only keep the providers. Each get resolves all six in
 * field order and hands them to newInstance, which calls the repository constructor in that same
 * order. Nothing is cached, so every get returns a new repository.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.AppConfigSource;
import com.android.app.datasource.GigyaAccountDataSource;
import com.android.app.datasource.LogSink;
import com.android.app.datasource.SettingsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for UserRepositoryImpl implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImplFactory implements Factory<UserRepositoryImpl> {
  /**
   * Six providers that feed UserRepositoryImpl, resolved only in get.
   */
  private final Provider<GigyaAccountDataSource> userDataSourceProvider;

  private final Provider<AppConfigSource> buildInfoDataSourceProvider;

  private final Provider<SettingsDataSource> preferencesDataSourceProvider;

  /**
   * Supplies the log sink, resolved fourth in get.
   */
  private final Provider<LogSink> loggerProvider;

  /**
   * Supplies the ConfigRemoteRepository, passed fifth, immediately before the ConfigRepository.
   */
  private final Provider<ConfigRemoteRepository> feedRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public UserRepositoryImplFactory(Provider<GigyaAccountDataSource> userDataSourceProvider,
      Provider<AppConfigSource> buildInfoDataSourceProvider,
      Provider<SettingsDataSource> preferencesDataSourceProvider, Provider<LogSink> loggerProvider,
      Provider<ConfigRemoteRepository> feedRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Assignment alone; no provider is called while the factory is built.
    this.userDataSourceProvider = userDataSourceProvider;
    this.buildInfoDataSourceProvider = buildInfoDataSourceProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Produces UserRepositoryImpl, resolving the providers in constructor order.
   */
  @Override
  public UserRepositoryImpl get() {
    // Java evaluates these arguments left to right. If, say, the fourth provider throws, the first
    // three dependencies have already been obtained and are dropped.
    return newInstance(userDataSourceProvider.get(), buildInfoDataSourceProvider.get(), preferencesDataSourceProvider.get(), loggerProvider.get(), feedRepositoryProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Only stores the providers; a missing or failing binding surfaces when get runs, not here.
   */
  public static UserRepositoryImplFactory create(
      Provider<GigyaAccountDataSource> userDataSourceProvider,
      Provider<AppConfigSource> buildInfoDataSourceProvider,
      Provider<SettingsDataSource> preferencesDataSourceProvider, Provider<LogSink> loggerProvider,
      Provider<ConfigRemoteRepository> feedRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new UserRepositoryImplFactory(userDataSourceProvider, buildInfoDataSourceProvider, preferencesDataSourceProvider, loggerProvider, feedRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Six arguments in a fixed order; the logger comes fourth here, unlike in the other factories.
   */
  public static UserRepositoryImpl newInstance(GigyaAccountDataSource userDataSource,
      AppConfigSource buildInfoDataSource, SettingsDataSource preferencesDataSource,
      LogSink logger, ConfigRemoteRepository feedRepository, ConfigRepository configRepository) {
    return new UserRepositoryImpl(userDataSource, buildInfoDataSource, preferencesDataSource, logger, feedRepository, configRepository);
  }
}

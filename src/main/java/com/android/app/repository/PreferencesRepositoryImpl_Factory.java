/*
 * Builds PreferencesRepositoryImpl for the injection graph from a log sink and a settings source.
 * create and the constructor store both providers. get resolves them each time, logger first, and
 * newInstance passes them to the repository constructor in that order. Since nothing is cached,
 * two get calls produce two repositories.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.LogSink;
import com.android.app.datasource.SettingsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for PreferencesRepositoryImpl implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  /**
   * The logger and settings source are resolved only when get runs.
   */
  private final Provider<LogSink> loggerProvider;

  /**
   * Paired with the logger provider; both are read on every get and never kept as instances.
   */
  private final Provider<SettingsDataSource> preferencesDataSourceProvider;

  public PreferencesRepositoryImpl_Factory(Provider<LogSink> loggerProvider,
      Provider<SettingsDataSource> preferencesDataSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  /**
   * Produces PreferencesRepositoryImpl, with the logger resolved first.
   */
  @Override
  public PreferencesRepositoryImpl get() {
    return newInstance(loggerProvider.get(), preferencesDataSourceProvider.get());
  }

  /**
   * Just wraps the two providers; no dependency is created until get runs, so a missing binding
   * shows up there.
   */
  public static PreferencesRepositoryImpl_Factory create(Provider<LogSink> loggerProvider,
      Provider<SettingsDataSource> preferencesDataSourceProvider) {
    return new PreferencesRepositoryImpl_Factory(loggerProvider, preferencesDataSourceProvider);
  }

  /**
   * The logger must come first, unlike PreferencesRepositoryFactory, which takes only the settings source.
   */
  public static PreferencesRepositoryImpl newInstance(LogSink logger,
      SettingsDataSource preferencesDataSource) {
    return new PreferencesRepositoryImpl(logger, preferencesDataSource);
  }
}

/*
 * Supplies PreferencesRepository to the injection graph. The factory keeps one SettingsDataSource
 * provider, and get resolves it on each call and hands it to newInstance, which calls the
 * repository constructor. Each get therefore returns a fresh repository over whatever settings
 * source the graph yields.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.SettingsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for PreferencesRepository implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  /**
   * Wraps the single settings source that PreferencesRepository needs.
   */
  private final Provider<SettingsDataSource> preferencesDataSourceProvider;

  public PreferencesRepositoryFactory(Provider<SettingsDataSource> preferencesDataSourceProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  /**
   * Produces PreferencesRepository.
   */
  @Override
  public PreferencesRepository get() {
    // A provider failure propagates from here unchanged, since get adds no handling.
    return newInstance(preferencesDataSourceProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the provider without resolving it.
   */
  public static PreferencesRepositoryFactory create(
      Provider<SettingsDataSource> preferencesDataSourceProvider) {
    return new PreferencesRepositoryFactory(preferencesDataSourceProvider);
  }

  /**
   * Static path for building the repository from an existing settings source.
   */
  public static PreferencesRepository newInstance(SettingsDataSource preferencesDataSource) {
    return new PreferencesRepository(preferencesDataSource);
  }
}

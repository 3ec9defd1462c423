/*
 * Supplies the PreferencesDataSource interface: get() fetches a PreferencesDataSourceImpl from
 * dsProvider and passes it with the module to the static provideLocalDataSource, which has the
 * module return it as the interface.
 */
package com.android.app.injection;

import com.android.app.datasource.PreferencesDataSource;
import com.android.app.framework.datasource.PreferencesDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLocalDataSourceFactory implements Factory<PreferencesDataSource> {
  private final DataModule module;

  private final Provider<PreferencesDataSourceImpl> dsProvider;

  public DataModule_ProvideLocalDataSourceFactory(DataModule module,
      Provider<PreferencesDataSourceImpl> dsProvider) {
    this.module = module;
    this.dsProvider = dsProvider;
  }

  @Override
  public PreferencesDataSource get() {
    // dsProvider is asked for an implementation on each call; this class stores none of them.
    return provideLocalDataSource(module, dsProvider.get());
  }

  public static DataModule_ProvideLocalDataSourceFactory create(DataModule module,
      Provider<PreferencesDataSourceImpl> dsProvider) {
    return new DataModule_ProvideLocalDataSourceFactory(module, dsProvider);
  }

  public static PreferencesDataSource provideLocalDataSource(DataModule instance,
      PreferencesDataSourceImpl ds) {
    // Preconditions.checkNotNull converts a null from the module's provideLocalDataSource into a
    // NullPointerException with this message, so no null data source is returned.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(ds), "Cannot return null from a non-@Nullable @Provides method");
  }
}

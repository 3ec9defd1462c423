/*
 * Supplies the NotificationsDataSource interface: get() pulls a NotificationsDataSourceImpl from
 * dsProvider and gives it, with the module, to the static provideNotificationsDataSource, which
 * has the module return it under the interface type.
 */
package com.android.app.injection;

import com.android.app.datasource.NotificationsDataSource;
import com.android.app.framework.datasource.NotificationsDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationsDataSourceFactory implements Factory<NotificationsDataSource> {
  private final DataModule module;

  private final Provider<NotificationsDataSourceImpl> dsProvider;

  public DataModule_ProvideNotificationsDataSourceFactory(DataModule module,
      Provider<NotificationsDataSourceImpl> dsProvider) {
    this.module = module;
    this.dsProvider = dsProvider;
  }

  @Override
  public NotificationsDataSource get() {
    // Every get() asks dsProvider for an implementation; this class keeps no reference of its own
    // to the object it returns.
    return provideNotificationsDataSource(module, dsProvider.get());
  }

  public static DataModule_ProvideNotificationsDataSourceFactory create(DataModule module,
      Provider<NotificationsDataSourceImpl> dsProvider) {
    return new DataModule_ProvideNotificationsDataSourceFactory(module, dsProvider);
  }

  public static NotificationsDataSource provideNotificationsDataSource(DataModule instance,
      NotificationsDataSourceImpl ds) {
    // Preconditions.checkNotNull makes a null from the module throw a NullPointerException with
    // this message, so callers receive a data source or an exception.
    return Preconditions.checkNotNull(instance.provideNotificationsDataSource(ds), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Binds UserDataSource through DataModule.provideUserDataSource, feeding it a UserDataSourceImpl
 * from dsProvider on every get() and rejecting a null return with a NullPointerException.
 */
package com.android.app.injection;

import com.android.app.datasource.UserDataSource;
import com.android.app.framework.datasource.UserDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserDataSourceFactory implements Factory<UserDataSource> {
  private final DataModule module;

  /**
   * Queried once per get(); this class never stores the value it returns.
   */
  private final Provider<UserDataSourceImpl> dsProvider;

  public DataModule_ProvideUserDataSourceFactory(DataModule module,
      Provider<UserDataSourceImpl> dsProvider) {
    this.module = module;
    this.dsProvider = dsProvider;
  }

  @Override
  public UserDataSource get() {
    return provideUserDataSource(module, dsProvider.get());
  }

  public static DataModule_ProvideUserDataSourceFactory create(DataModule module,
      Provider<UserDataSourceImpl> dsProvider) {
    return new DataModule_ProvideUserDataSourceFactory(module, dsProvider);
  }

  /**
   * Static helper shared by get() and any direct caller; the module's return is passed back
   * unchanged once it is known to be non-null.
   */
  public static UserDataSource provideUserDataSource(DataModule instance, UserDataSourceImpl ds) {
    UserDataSource source = instance.provideUserDataSource(ds);
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}

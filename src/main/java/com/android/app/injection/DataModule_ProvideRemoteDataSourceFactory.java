/*
 * Turns DataModule's provideRemoteDataSource into a Factory<RemoteDataSource>, passing it a
 * RemoteDataSourceImpl obtained from the injected provider each time get() runs and null-checking
 * the result.
 */
package com.android.app.injection;

import com.android.app.datasource.RemoteDataSource;
import com.android.app.framework.datasource.RemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final DataModule module;

  private final Provider<RemoteDataSourceImpl> dsProvider;

  public DataModule_ProvideRemoteDataSourceFactory(DataModule module,
      Provider<RemoteDataSourceImpl> dsProvider) {
    this.module = module;
    this.dsProvider = dsProvider;
  }

  /**
   * The provider is resolved first because its value is the module method's argument; no result is
   * cached here, so each call repeats both steps.
   */
  @Override
  public RemoteDataSource get() {
    return provideRemoteDataSource(module, dsProvider.get());
  }

  public static DataModule_ProvideRemoteDataSourceFactory create(DataModule module,
      Provider<RemoteDataSourceImpl> dsProvider) {
    return new DataModule_ProvideRemoteDataSourceFactory(module, dsProvider);
  }

  public static RemoteDataSource provideRemoteDataSource(DataModule instance,
      RemoteDataSourceImpl ds) {
    RemoteDataSource source = instance.provideRemoteDataSource(ds);
    // Throws NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}

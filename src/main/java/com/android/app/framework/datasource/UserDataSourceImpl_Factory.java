/*
 * Builds UserDataSourceImpl objects from the Android Application, supplied through a provider that
 * get() queries on every call. newInstance() is the shared path and can also be called directly
 * with an Application.
 */
package com.android.app.framework.datasource;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSourceImpl_Factory implements Factory<UserDataSourceImpl> {
  private final Provider<Application> applicationProvider;

  /**
   * Only stores the provider; no Application is requested here.
   */
  public UserDataSourceImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserDataSourceImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static UserDataSourceImpl_Factory create(Provider<Application> applicationProvider) {
    return new UserDataSourceImpl_Factory(applicationProvider);
  }

  public static UserDataSourceImpl newInstance(Application application) {
    return new UserDataSourceImpl(application);
  }
}

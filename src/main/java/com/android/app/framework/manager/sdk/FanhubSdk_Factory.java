/*
 * Produces FanhubSdk objects from the Android Application and a GetUserUseCase, each taken from
 * its provider inside get(). create() stores the providers without querying them, and
 * newInstance() is the direct constructor call that get() also uses.
 */
package com.android.app.framework.manager.sdk;

import android.app.Application;

import com.android.app.usecase.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FanhubSdk_Factory implements Factory<FanhubSdk> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public FanhubSdk_Factory(Provider<Application> applicationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  /**
   * Both providers are resolved on every call, and a new FanhubSdk is returned each time.
   */
  @Override
  public FanhubSdk get() {
    return newInstance(applicationProvider.get(), getUserUseCaseProvider.get());
  }

  public static FanhubSdk_Factory create(Provider<Application> applicationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new FanhubSdk_Factory(applicationProvider, getUserUseCaseProvider);
  }

  public static FanhubSdk newInstance(Application application, GetUserUseCase getUserUseCase) {
    return new FanhubSdk(application, getUserUseCase);
  }
}

/*
 * Supplies PlaceholderReplacer to the dependency graph. create() keeps the Application provider,
 * and get() resolves it and passes the result to newInstance(). newInstance() simply calls the
 * constructor and can be used directly when an Application is already at hand.
 */
package com.brinotix.common.framework.resolver;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every request builds a separate PlaceholderReplacer around the Application.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceholderReplacer_Factory implements Factory<PlaceholderReplacer> {
  /**
   * This is read only inside get(); the factory never stores an Application of its own.
   */
  private final Provider<Application> applicationProvider;

  public PlaceholderReplacer_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlaceholderReplacer get() {
    // The Application is taken from the provider at each call rather than cached.
    return newInstance(applicationProvider.get());
  }

  public static PlaceholderReplacer_Factory create(Provider<Application> applicationProvider) {
    return new PlaceholderReplacer_Factory(applicationProvider);
  }

  public static PlaceholderReplacer newInstance(Application application) {
    return new PlaceholderReplacer(application);
  }
}

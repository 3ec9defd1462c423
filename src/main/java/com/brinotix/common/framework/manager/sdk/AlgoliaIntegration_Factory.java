/*
 * Supplies AlgoliaIntegration objects built from the Application. create wraps the Application
 * provider, and each get resolves it and builds the integration through newInstance.
 */
package com.brinotix.common.framework.manager.sdk;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for AlgoliaIntegration, marked Singleton. No instance is cached by the factory,
 * so each get() creates a new integration.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AlgoliaIntegration_Factory implements Factory<AlgoliaIntegration> {
  /**
   * Queried once per get; the factory keeps no Application of its own.
   */
  private final Provider<Application> applicationProvider;

  public AlgoliaIntegration_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlgoliaIntegration get() {
    // The Application is pulled from the provider per call.
    return newInstance(applicationProvider.get());
  }

  /**
   * Returns a fresh factory on each call, so callers that want one shared factory must keep the
   * result.
   */
  public static AlgoliaIntegration_Factory create(Provider<Application> applicationProvider) {
    return new AlgoliaIntegration_Factory(applicationProvider);
  }

  /**
   * Takes an Application that has already been resolved.
   */
  public static AlgoliaIntegration newInstance(Application application) {
    return new AlgoliaIntegration(application);
  }
}

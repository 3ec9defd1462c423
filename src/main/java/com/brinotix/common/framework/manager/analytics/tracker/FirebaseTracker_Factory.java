/*
 * Supplies FirebaseTracker objects built from the Application. create wraps the Application
 * provider, and get resolves it on each request and passes it to newInstance, which calls the
 * FirebaseTracker constructor.
 */
package com.brinotix.common.framework.manager.analytics.tracker;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for FirebaseTracker, marked Singleton. The factory does no caching, so each get()
 * yields a new FirebaseTracker.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  /**
   * The only state the factory holds; the field is final, so a given factory always draws from the
   * same provider.
   */
  private final Provider<Application> applicationProvider;

  public FirebaseTracker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseTracker get() {
    // The Application is resolved on each call and never stored.
    return newInstance(applicationProvider.get());
  }

  /**
   * Returns a new factory around the given provider on each call.
   */
  public static FirebaseTracker_Factory create(Provider<Application> applicationProvider) {
    return new FirebaseTracker_Factory(applicationProvider);
  }

  public static FirebaseTracker newInstance(Application application) {
    return new FirebaseTracker(application);
  }
}

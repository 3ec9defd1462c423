/*
 * Supplies the FusedLocationProviderClient from the Application, using the AppModule instance
 * passed to create rather than the shared AppModules.appModule. get() pulls the Application from
 * its provider on each call and passes both to provideLocationClient.
 */
package com.brinotix.games.app.injection;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LocationClientFactory implements Factory<FusedLocationProviderClient> {
  /**
   * Held directly, not through a Provider, because the module method is called on this instance.
   */
  private final AppModule appModule;

  private final Provider<Application> applicationProvider;

  public LocationClientFactory(AppModule appModule, Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideLocationClient(appModule, applicationProvider.get());
  }

  public static LocationClientFactory create(AppModule appModule,
      Provider<Application> applicationProvider) {
    return new LocationClientFactory(appModule, applicationProvider);
  }

  public static FusedLocationProviderClient provideLocationClient(AppModule instance,
      Application application) {
    // checkNotNullFromProvides turns a null client into a NullPointerException, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationClient(application));
  }
}

package com.brinotix.common.framework.manager.location;

import com.android.app.repository.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for CountryCodeInterceptor, built over a LocationRepository. It is marked
 * Singleton, with caching left to the surrounding component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationManagerFactory implements Factory<CountryCodeInterceptor> {
  private final Provider<LocationRepository> repositoryProvider;

  public LocationManagerFactory(Provider<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountryCodeInterceptor get() {
    // A new interceptor is created per call, each taking the repository the provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static LocationManagerFactory create(Provider<LocationRepository> repositoryProvider) {
    return new LocationManagerFactory(repositoryProvider);
  }

  public static CountryCodeInterceptor newInstance(LocationRepository repository) {
    return new CountryCodeInterceptor(repository);
  }
}

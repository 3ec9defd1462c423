/*
 * Supplies CountryCodeInterceptor objects, each built over the LocationRepository that its
 * provider returns. create stores that provider, and get resolves it and passes it to newInstance,
 * which calls the CountryCodeInterceptor constructor.
 */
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
public final class CountryCodeInterceptor_Factory implements Factory<CountryCodeInterceptor> {
  /**
   * The factory's only state; because the field is final, every interceptor from this factory
   * draws its repository from the same provider.
   */
  private final Provider<LocationRepository> repositoryProvider;

  public CountryCodeInterceptor_Factory(Provider<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountryCodeInterceptor get() {
    // A new interceptor is created per call, each taking the repository the provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CountryCodeInterceptor_Factory create(Provider<LocationRepository> repositoryProvider) {
    return new CountryCodeInterceptor_Factory(repositoryProvider);
  }

  /**
   * Static path used by get, and by callers that already hold a repository.
   */
  public static CountryCodeInterceptor newInstance(LocationRepository repository) {
    return new CountryCodeInterceptor(repository);
  }
}

/*
 * Supplies LocationRepositoryImpl to the injection graph from a remote location source and a
 * location update source. The constructor and create only store the two providers. get resolves
 * both on each call and passes them to newInstance, which invokes the repository constructor.
 * Nothing is cached, so every get yields a new repository.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.LocationUpdateSource;
import com.android.app.datasource.RemoteLocationSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for LocationRepositoryImpl implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  /**
   * Remote and update-driven location sources are separate bindings, kept as two providers.
   */
  private final Provider<RemoteLocationSource> remoteLocationProvider;

  /**
   * Supplies the LocationUpdateSource that becomes the repository's second constructor argument.
   */
  private final Provider<LocationUpdateSource> mockLocationProvider;

  public LocationRepositoryImpl_Factory(Provider<RemoteLocationSource> remoteLocationProvider,
      Provider<LocationUpdateSource> mockLocationProvider) {
    this.remoteLocationProvider = remoteLocationProvider;
    this.mockLocationProvider = mockLocationProvider;
  }

  /**
   * The remote source is resolved before the update source.
   */
  @Override
  public LocationRepositoryImpl get() {
    return newInstance(remoteLocationProvider.get(), mockLocationProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is created until get runs.
   */
  public static LocationRepositoryImpl_Factory create(Provider<RemoteLocationSource> remoteLocationProvider,
      Provider<LocationUpdateSource> mockLocationProvider) {
    return new LocationRepositoryImpl_Factory(remoteLocationProvider, mockLocationProvider);
  }

  /**
   * The remote location comes first, then the update source, as the constructor expects.
   */
  public static LocationRepositoryImpl newInstance(RemoteLocationSource remoteLocation,
      LocationUpdateSource mockLocation) {
    return new LocationRepositoryImpl(remoteLocation, mockLocation);
  }
}

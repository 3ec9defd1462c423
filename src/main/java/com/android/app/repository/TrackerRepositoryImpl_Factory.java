/*
 * Supplies TrackerRepositoryImpl, which needs no dependencies. Callers share one factory through
 * getInstance, while get and newInstance both construct a new repository on every call, so the
 * shared factory never shares repositories.
 */
package com.android.app.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for TrackerRepositoryImpl implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerRepositoryImpl_Factory implements Factory<TrackerRepositoryImpl> {
  /**
   * Has no dependencies, so every call simply returns a new repository.
   */
  @Override
  public TrackerRepositoryImpl get() {
    return newInstance();
  }

  /**
   * Returns the single lazily created factory instance kept in InstanceHolder.
   */
  public static TrackerRepositoryImpl_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Used by get; calling it directly gives the same result without the factory.
   */
  public static TrackerRepositoryImpl newInstance() {
    return new TrackerRepositoryImpl();
  }

  /**
   * Class loading gives a lazy, one-time creation of the shared instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TrackerRepositoryImpl_Factory INSTANCE = new TrackerRepositoryImpl_Factory();
  }
}

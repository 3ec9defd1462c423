/*
 * Dagger factory that builds TimestampRepositoryImpl with its no-argument constructor. One factory
 * instance is shared through a lazily loaded holder class.
 */
package com.android.app.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for TimestampRepositoryImpl implementation class
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimestampRepositoryImplFactory implements Factory<TimestampRepositoryImpl> {
  @Override
  public TimestampRepositoryImpl get() {
    // Creates a new object on every call and caches nothing itself.
    return newInstance();
  }

  public static TimestampRepositoryImplFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TimestampRepositoryImpl newInstance() {
    return new TimestampRepositoryImpl();
  }

  /**
   * The JVM initializes this holder once, on the first getInstance call, even with concurrent
   * callers.
   */
  private static final class InstanceHolder {
    private static final TimestampRepositoryImplFactory INSTANCE = new TimestampRepositoryImplFactory();
  }
}

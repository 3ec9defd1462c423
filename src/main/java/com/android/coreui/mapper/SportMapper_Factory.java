/*
 * Dagger factory for SportMapper: getInstance gives one shared factory, and each get() gives a new
 * mapper through newInstance.
 */
package com.android.coreui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dependency-free, so one shared factory instance is enough.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SportMapper_Factory implements Factory<SportMapper> {

  public static SportMapper_Factory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static SportMapper newInstance() {
    return new SportMapper();
  }

  /**
   * Creates a new mapper on each call.
   */
  @Override
  public SportMapper get() {
    return newInstance();
  }

  /**
   * Initialised on the first use of getInstance, so the shared factory is built lazily and only
   * once, without locking.
   */
  private static final class SingletonHolder {

    private static final SportMapper_Factory INSTANCE = new SportMapper_Factory();

    static SportMapper_Factory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}

/*
 * Dagger factory for SectionTypeMapper. getInstance hands out the one shared factory, and get
 * calls newInstance, which runs the no-argument constructor.
 */
package com.android.coreui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Needs no dependencies, so a single stateless factory instance is shared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SectionTypeMapper_Factory implements Factory<SectionTypeMapper> {

  /**
   * Every caller receives the same factory object, created through the holder on the first call.
   */
  public static SectionTypeMapper_Factory getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * Can be used on its own to build a mapper without any factory.
   */
  public static SectionTypeMapper newInstance() {
    return new SectionTypeMapper();
  }

  /**
   * Always returns a new mapper, even though the factory itself is shared.
   */
  @Override
  public SectionTypeMapper get() {
    return newInstance();
  }

  /**
   * The holder class is loaded only on first access, giving lazy thread-safe creation.
   */
  private static final class SingletonHolder {

    private static final SectionTypeMapper_Factory INSTANCE = new SectionTypeMapper_Factory();

    static SectionTypeMapper_Factory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}

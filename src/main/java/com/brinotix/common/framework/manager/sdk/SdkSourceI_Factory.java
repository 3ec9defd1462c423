/*
 * Supplies SdkSourceI without any dependencies, so one shared factory object can serve every
 * component.
 */
package com.brinotix.common.framework.manager.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SdkSourceI, marked Singleton with no dependencies. The shared factory still
 * constructs a new instance per get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SdkSourceI_Factory implements Factory<SdkSourceI> {
  @Override
  public SdkSourceI get() {
    return newInstance();
  }

  public static SdkSourceI_Factory create() {
    // Always returns the same lazily created factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static SdkSourceI newInstance() {
    return new SdkSourceI();
  }

  /**
   * The JVM initializes INSTANCE only when create() first touches this holder class, which makes
   * the lazy creation thread-safe without any locking.
   */
  private static final class InstanceHolder {
    private static final SdkSourceI_Factory INSTANCE = new SdkSourceI_Factory();
  }
}

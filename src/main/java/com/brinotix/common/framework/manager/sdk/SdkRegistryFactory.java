/*
 * Dagger factory for SdkRegistry with no dependencies, so create() returns one shared factory
 * while each get() builds a new SdkRegistry.
 */
package com.brinotix.common.framework.manager.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkRegistryFactory implements Factory<SdkRegistry> {
  @Override
  public SdkRegistry get() {
    return newInstance();
  }

  public static SdkRegistryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkRegistry newInstance() {
    return new SdkRegistry();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SdkRegistryFactory INSTANCE = new SdkRegistryFactory();
  }
}

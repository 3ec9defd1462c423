/*
 * Dagger factory for PipController, which has no dependencies, so create() returns one shared
 * factory instance. The Singleton scope metadata marks the binding as single-instance, yet get()
 * itself constructs a new PipController on each call.
 */
package com.brinotix.common.ui.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PipControllerFactory implements Factory<PipController> {
  @Override
  public PipController get() {
    return newInstance();
  }

  public static PipControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PipController newInstance() {
    return new PipController();
  }

  private static final class InstanceHolder {
    private static final PipControllerFactory INSTANCE = new PipControllerFactory();
  }
}

/*
 * Dagger factory for CrashHandler, which takes no dependencies. create hands out one shared
 * factory instance, and get calls newInstance each time.
 */
package com.brinotix.common.ui.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory shared as one instance; each get still creates a new CrashHandler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashHandler_Factory implements Factory<CrashHandler> {
  @Override
  public CrashHandler get() {
    return newInstance();
  }

  public static CrashHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashHandler newInstance() {
    return new CrashHandler();
  }

  /**
   * The holder class is loaded, and INSTANCE built, on first access, which happens in create.
   */
  private static final class InstanceHolder {
    private static final CrashHandler_Factory INSTANCE = new CrashHandler_Factory();
  }
}

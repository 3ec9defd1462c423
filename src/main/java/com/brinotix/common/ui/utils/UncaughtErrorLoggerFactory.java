/*
 * Dependency-free Dagger factory for UncaughtErrorLogger: create() returns one shared factory, and
 * get() builds a new logger on every call through newInstance.
 */
package com.brinotix.common.ui.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UncaughtErrorLoggerFactory implements Factory<UncaughtErrorLogger> {
  @Override
  public UncaughtErrorLogger get() {
    return newInstance();
  }

  public static UncaughtErrorLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UncaughtErrorLogger newInstance() {
    return new UncaughtErrorLogger();
  }

  /**
   * The nested holder defers creating INSTANCE until create() first runs; JVM class initialization
   * makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final UncaughtErrorLoggerFactory INSTANCE = new UncaughtErrorLoggerFactory();
  }
}

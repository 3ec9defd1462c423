/*
 * Supplies TokyoViewFactory objects, which need no dependencies. The factory itself is a shared
 * singleton, while each get() builds a new TokyoViewFactory.
 */
package com.android.app.ui;

import dagger.internal.Factory;

public final class TokyoViewFactory_Factory implements Factory<TokyoViewFactory> {
  @Override
  public TokyoViewFactory get() {
    return newInstance();
  }

  public static TokyoViewFactory_Factory create() {
    // Every call returns the same factory object, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static TokyoViewFactory newInstance() {
    return new TokyoViewFactory();
  }

  // Lazily created shared factory instance.
  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder only when create() first reads INSTANCE.
     */
    private static final TokyoViewFactory_Factory INSTANCE = new TokyoViewFactory_Factory();
  }
}

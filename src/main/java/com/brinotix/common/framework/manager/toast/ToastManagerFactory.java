/*
 * Supplies ToastManager instances to Dagger: get() and newInstance() build a new ToastManager on
 * each call, and create() returns one shared factory from a lazily loaded holder class. The
 * singleton scope is only recorded as metadata, and no caching happens here.
 */
package com.brinotix.common.framework.manager.toast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ToastManagerFactory implements Factory<ToastManager> {
  @Override
  public ToastManager get() {
    return newInstance();
  }

  public static ToastManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToastManager newInstance() {
    return new ToastManager();
  }

  private static final class InstanceHolder {
    private static final ToastManagerFactory INSTANCE = new ToastManagerFactory();
  }
}

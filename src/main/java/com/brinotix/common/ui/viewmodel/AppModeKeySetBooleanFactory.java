/*
 * Exposes AppModeComponentModule.isEnabled to Dagger as a Factory of Boolean for Hilt's view model
 * key set. create returns one shared instance, and get calls keySet on every request, which always
 * yields true.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppModeKeySetBooleanFactory implements Factory<Boolean> {
  public static AppModeKeySetBooleanFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean keySet() {
    return AppModeViewModelHiltModule.AppModeComponentModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return keySet();
  }

  /**
   * Holder idiom: the JVM initializes this nested class only when getInstance first runs, so
   * INSTANCE is built then and is shared by every later create call.
   */
  private static final class InstanceHolder {
    private static final AppModeKeySetBooleanFactory INSTANCE = new AppModeKeySetBooleanFactory();

    static AppModeKeySetBooleanFactory getInstance() {
      return INSTANCE;
    }
  }
}

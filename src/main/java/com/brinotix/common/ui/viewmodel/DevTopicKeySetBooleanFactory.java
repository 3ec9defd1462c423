/*
 * Exposes DevTopicComponentModule.isEnabled to Dagger as a Factory of Boolean for Hilt's view
 * model key set. create hands out one shared instance, and get delegates to keySet, which always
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
public final class DevTopicKeySetBooleanFactory implements Factory<Boolean> {
  public static DevTopicKeySetBooleanFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean keySet() {
    return DevTopicViewModelHiltModule.DevTopicComponentModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return keySet();
  }

  /**
   * Holder idiom: INSTANCE is created on the first getInstance call, because the JVM initializes
   * this nested class only then.
   */
  private static final class InstanceHolder {
    private static final DevTopicKeySetBooleanFactory INSTANCE = new DevTopicKeySetBooleanFactory();

    static DevTopicKeySetBooleanFactory getInstance() {
      return INSTANCE;
    }
  }
}

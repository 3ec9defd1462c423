/*
 * Exposes MarkerFlagModule.KeyModule.provideFlag to Dagger as a Factory of Boolean for Hilt's view
 * model key set. Each get call goes through keySet, so it returns whatever provideFlag yields,
 * boxed.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarkerFlagKeySetBooleanFactory implements Factory<Boolean> {
  public static MarkerFlagKeySetBooleanFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean keySet() {
    return MarkerFlagModule.KeyModule.provideFlag();
  }

  @Override
  public Boolean get() {
    return keySet();
  }

  /**
   * Holder idiom: the JVM initializes this nested class on the first getInstance call, so INSTANCE
   * is created once at that point.
   */
  private static final class InstanceHolder {
    private static final MarkerFlagKeySetBooleanFactory INSTANCE = new MarkerFlagKeySetBooleanFactory();

    static MarkerFlagKeySetBooleanFactory getInstance() {
      return INSTANCE;
    }
  }
}

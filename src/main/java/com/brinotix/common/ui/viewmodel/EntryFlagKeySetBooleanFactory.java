/*
 * Exposes EntryFlagModule.KeyModule.provideFlag to Dagger as a Factory of Boolean for Hilt's view
 * model key set. get calls keySet each time, so every request returns whatever provideFlag gives,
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
public final class EntryFlagKeySetBooleanFactory implements Factory<Boolean> {
  public static EntryFlagKeySetBooleanFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean keySet() {
    return EntryFlagModule.KeyModule.provideFlag();
  }

  @Override
  public Boolean get() {
    return keySet();
  }

  /**
   * Holder idiom: the nested class is initialized only on the first getInstance call, so one
   * instance is built then and reused.
   */
  private static final class InstanceHolder {
    private static final EntryFlagKeySetBooleanFactory INSTANCE = new EntryFlagKeySetBooleanFactory();

    static EntryFlagKeySetBooleanFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Exposes FlagModule.KeyModule.provideFlag to Dagger as a Factory of Boolean for Hilt's view model
 * key set. get calls keySet on every request, so each call returns whatever provideFlag gives,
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
public final class ViewModelKeySetBooleanFactory implements Factory<Boolean> {
  public static ViewModelKeySetBooleanFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean keySet() {
    return FlagModule.KeyModule.provideFlag();
  }

  @Override
  public Boolean get() {
    return keySet();
  }

  /**
   * Holder idiom: this nested class is initialized on the first getInstance call, so one instance
   * is built then and shared afterward.
   */
  private static final class InstanceHolder {
    private static final ViewModelKeySetBooleanFactory INSTANCE = new ViewModelKeySetBooleanFactory();

    static ViewModelKeySetBooleanFactory getInstance() {
      return INSTANCE;
    }
  }
}

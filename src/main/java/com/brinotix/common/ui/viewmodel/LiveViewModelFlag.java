/*
 * Exposes LiveViewModelModule.FlagModule.provideFlag() as a Dagger Factory<Boolean>. create()
 * returns one shared instance, and get() and isEnabled() call the module method on every use
 * instead of caching its result.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LiveViewModelFlag implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static LiveViewModelFlag create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isEnabled() {
    return LiveViewModelModule.FlagModule.provideFlag();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched; JVM class initialisation makes it one instance
     * even across threads.
     */
    private static final LiveViewModelFlag INSTANCE = new LiveViewModelFlag();

    static LiveViewModelFlag getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Exposes SearchViewModelModule.FlagModule.provideFlag(), which returns true, as a Dagger
 * Factory<Boolean>. create() returns one shared instance, and get() and isEnabled() call the
 * module method on every use.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchViewModelFlag implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static SearchViewModelFlag create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isEnabled() {
    return SearchViewModelModule.FlagModule.provideFlag();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched; JVM class initialisation makes it one instance
     * even across threads.
     */
    private static final SearchViewModelFlag INSTANCE = new SearchViewModelFlag();

    static SearchViewModelFlag getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies ScrollViewModel's key-set flag as a Dagger factory of Boolean, read from
 * ScrollViewModelModule.ScrollEnabledModule.isEnabled, which returns true.
 */
package com.brinotix.common.ui.viewmodel;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
public final class ScrollViewModelKeySet implements dagger.internal.Factory<Boolean> {
  public static ScrollViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static boolean isEnabled() {
    return ScrollViewModelModule.ScrollEnabledModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class InstanceHolder {
    /**
     * The single shared instance is created when InstanceHolder is first touched through create,
     * and every later call to create returns this same object.
     */
    private static final ScrollViewModelKeySet INSTANCE = new ScrollViewModelKeySet();

    static ScrollViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies VerticalVideosMomentsViewModel's key-set flag as a Dagger factory of Boolean. Both
 * isEnabled and get read
 * VerticalVideosMomentsViewModelModule.VerticalVideosMomentsEnabledModule.isEnabled, which returns
 * true.
 */
package com.brinotix.common.ui.viewmodel;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
public final class VerticalVideosMomentsViewModelKeySet implements dagger.internal.Factory<Boolean> {
  public static VerticalVideosMomentsViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static boolean isEnabled() {
    return VerticalVideosMomentsViewModelModule.VerticalVideosMomentsEnabledModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class InstanceHolder {
    /**
     * Built once, lazily, when create first touches InstanceHolder; create then keeps returning
     * this object.
     */
    private static final VerticalVideosMomentsViewModelKeySet INSTANCE =
        new VerticalVideosMomentsViewModelKeySet();

    static VerticalVideosMomentsViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}

/*
 * Exposes the key-set flag for LinkHandlerViewModel as a Dagger factory of Boolean. Both isEnabled
 * and get read LinkHandlerViewModelModule.LinkHandlerEnabledModule.isEnabled, which returns true.
 */
package com.brinotix.common.ui.viewmodel;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
public final class LinkHandlerViewModelKeySet implements dagger.internal.Factory<Boolean> {
  public static LinkHandlerViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static boolean isEnabled() {
    return LinkHandlerViewModelModule.LinkHandlerEnabledModule.isEnabled();
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive result, so Dagger can use this class wherever a Provider of Boolean
    // is needed.
    return isEnabled();
  }

  private static final class InstanceHolder {
    private static final LinkHandlerViewModelKeySet INSTANCE = new LinkHandlerViewModelKeySet();

    static LinkHandlerViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}

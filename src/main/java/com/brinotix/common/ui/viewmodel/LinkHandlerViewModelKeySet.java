package com.brinotix.common.ui.viewmodel;

/**
 * Key-set entry for LinkHandlerViewModel; its value always matches LinkHandlerEnabledModule.
 */
@dagger.internal.e
@dagger.internal.w("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.x
public final class LinkHandlerViewModelKeySet implements dagger.internal.h<Boolean> {
  /**
   * Stateless, so a single lazily created instance is returned every time.
   */
  public static LinkHandlerViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static boolean isEnabled() {
    return LinkHandlerViewModelModule.LinkHandlerEnabledModule.isEnabled();
  }

  /**
   * Re-reads the flag on each call, so this stays in step with the module.
   */
  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class InstanceHolder {
    private static final LinkHandlerViewModelKeySet INSTANCE = new LinkHandlerViewModelKeySet();

    static LinkHandlerViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies the FavouritesViewModel key-set value as a Dagger Factory of Boolean. get() boxes
 * isEnabled(), which reads FavouritesHiltModule's FavouritesSearchSingletonModule.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavouritesSearchKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static FavouritesSearchKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FavouritesHiltModule.FavouritesSearchSingletonModule.enabled();
  }

  /**
   * Initialized once, on the first create() call, so all callers share this instance.
   */
  private static final class InstanceHolder {
    private static final FavouritesSearchKeySetProvider INSTANCE = new FavouritesSearchKeySetProvider();
  }
}

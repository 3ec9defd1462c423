/*
 * Supplies a key-set value as a Dagger Factory of Boolean. get() boxes isEnabled(), which reads
 * FavouritesDetailsHiltModule's singleton module, the FavouritesDetailsViewModel entry.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavouritesKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static FavouritesKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FavouritesDetailsHiltModule.FavouritesSingletonModule.enabled();
  }

  /**
   * Class initialization runs once, so create() always returns this one lazily built object.
   */
  private static final class InstanceHolder {
    private static final FavouritesKeySetProvider INSTANCE = new FavouritesKeySetProvider();
  }
}

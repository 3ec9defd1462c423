/*
 * Provides FavouritesViewModel2's key-set value to Dagger. get() boxes isEnabled(), which calls
 * FavouritesListHiltModule's singleton module method, and create() returns one shared instance.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key set entry for FavouritesViewModel2 from one shared instance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavouritesListKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static FavouritesListKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FavouritesListHiltModule.FavouritesListSingletonModule.enabled();
  }

  /**
   * The static field is set during the holder's class initialization, which happens once, on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final FavouritesListKeySetProvider INSTANCE = new FavouritesListKeySetProvider();
  }
}

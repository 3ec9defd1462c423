/*
 * Dagger factory that supplies the key-set flag for FavouritesViewModel3 by calling the module
 * method. It is held as a lazily created singleton.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class FavouritesKeySetProvider2 implements dagger.internal.Factory<Boolean> {
  public static FavouritesKeySetProvider2 getInstance() {
    return FavouritesKeySetHolder.getInstance();
  }

  public static boolean isEnabled() {
    return FavouritesHiltModule2.FavouritesViewModelKeyModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Holder class idiom: the JVM builds INSTANCE once, the first time getInstance runs.
   */
  private static final class FavouritesKeySetHolder {
    private static final FavouritesKeySetProvider2 INSTANCE = new FavouritesKeySetProvider2();

    static FavouritesKeySetProvider2 getInstance() {
      return INSTANCE;
    }
  }
}

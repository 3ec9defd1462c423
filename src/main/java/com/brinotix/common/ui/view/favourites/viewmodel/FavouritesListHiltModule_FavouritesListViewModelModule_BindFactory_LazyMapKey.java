/*
 * Gives the same FavouritesViewModel2 key to a second map entry, so the two entries match without
 * loading the class.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavouritesListHiltModule_FavouritesListViewModelModule_BindFactory_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel2";

  @KeepFieldType
  FavouritesViewModel2 keepFieldType;
}

/*
 * Gives a @LazyClassKey map entry its key as the class name of FavouritesDetailsViewModel, so the
 * map can be built without loading that class.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavouritesDetailsHiltModule_FavouritesSingletonModule_Enabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.favourites.viewmodel.FavouritesDetailsViewModel";

  @KeepFieldType
  FavouritesDetailsViewModel keepFieldType;
}

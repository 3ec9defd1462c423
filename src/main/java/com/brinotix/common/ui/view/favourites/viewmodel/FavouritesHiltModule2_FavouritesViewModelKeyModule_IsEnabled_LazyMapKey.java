/*
 * Holds the same FavouritesViewModel3 key for a second map entry, letting that map be built
 * without loading the view model class.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavouritesHiltModule2_FavouritesViewModelKeyModule_IsEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel3";

  @KeepFieldType
  FavouritesViewModel3 keepFieldType;
}

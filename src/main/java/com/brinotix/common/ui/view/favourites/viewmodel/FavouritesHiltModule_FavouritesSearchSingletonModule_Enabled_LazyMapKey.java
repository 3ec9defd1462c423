/*
 * Supplies FavouritesViewModel's class name as the string key of a @LazyClassKey entry; the typed
 * field keeps that class from being removed.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavouritesHiltModule_FavouritesSearchSingletonModule_Enabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel";

  @KeepFieldType
  FavouritesViewModel keepFieldType;
}

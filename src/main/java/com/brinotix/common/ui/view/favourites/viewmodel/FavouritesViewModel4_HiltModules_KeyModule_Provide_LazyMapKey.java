/*
 * Holds FavouritesViewModel4's class name as the string key for provide()'s key-set entry,
 * matching the key used for binds().
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavouritesViewModel4_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel4";

  @KeepFieldType
  FavouritesViewModel4 keepFieldType;
}

/*
 * Gives the same AthleteSliderViewModel key name for a second map binding in another nested
 * module.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoaderViewModelModule_LoaderKeyModule_IsEnabled_LazyMapKey {
  /**
   * Must equal the class's full name; a shrinker that renames the class rewrites this string.
   */
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.AthleteSliderViewModel";

  @KeepFieldType
  AthleteSliderViewModel keepFieldType;
}

/*
 * Gives ScrollViewModel's qualified name as a lazy class key, so the map entry needs no class
 * literal; keepFieldType keeps the class from being stripped.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ScrollViewModelModule_ScrollEnabledModule_IsEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.ScrollViewModel";

  @KeepFieldType
  ScrollViewModel keepFieldType;
}

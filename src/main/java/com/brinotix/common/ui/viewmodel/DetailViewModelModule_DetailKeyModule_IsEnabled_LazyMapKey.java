/*
 * Stores SectionLogosViewModel's class name as a string map key; the shrinker may rename it, and
 * the field of that type keeps the class.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DetailViewModelModule_DetailKeyModule_IsEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.SectionLogosViewModel";

  @KeepFieldType
  SectionLogosViewModel keepFieldType;
}

/*
 * Gives DevModeViewModel2's class name as a string key for a lazy class map; the typed field stops
 * the shrinker from removing that class.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DevModeViewModel2Module_DevModeViewModelBinding_BindDevModeViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.DevModeViewModel2";

  @KeepFieldType
  DevModeViewModel2 keepFieldType;
}

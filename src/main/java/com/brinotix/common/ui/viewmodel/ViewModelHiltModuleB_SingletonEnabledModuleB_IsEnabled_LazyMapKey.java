/*
 * DevModeViewModel's key for the IsEnabled binding of module B, kept as a string that code
 * shrinkers rewrite when the class is renamed.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ViewModelHiltModuleB_SingletonEnabledModuleB_IsEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.DevModeViewModel";

  @KeepFieldType
  DevModeViewModel keepFieldType;
}

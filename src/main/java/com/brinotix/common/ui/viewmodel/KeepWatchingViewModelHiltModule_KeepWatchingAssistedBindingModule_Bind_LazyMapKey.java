/*
 * Gives KeepWatchingViewModel's class name as a lazy map key string; the typed field keeps that
 * class present after shrinking and renaming.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class KeepWatchingViewModelHiltModule_KeepWatchingAssistedBindingModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.KeepWatchingViewModel";

  @KeepFieldType
  KeepWatchingViewModel keepFieldType;
}

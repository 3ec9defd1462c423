/*
 * Records ProfileOverviewDetailsViewModel's full class name as the lazy key of the map binding, so
 * the map needs no class loading.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileOverviewDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.ProfileOverviewDetailsViewModel";

  @KeepFieldType
  ProfileOverviewDetailsViewModel keepFieldType;
}

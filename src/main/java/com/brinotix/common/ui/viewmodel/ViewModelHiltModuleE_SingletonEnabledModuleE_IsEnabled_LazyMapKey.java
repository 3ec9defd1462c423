/*
 * Module E's IsEnabled key naming AdvBannerViewModel; the typed field stops the class being
 * stripped while only its name is referenced.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ViewModelHiltModuleE_SingletonEnabledModuleE_IsEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.AdvBannerViewModel";

  @KeepFieldType
  AdvBannerViewModel keepFieldType;
}

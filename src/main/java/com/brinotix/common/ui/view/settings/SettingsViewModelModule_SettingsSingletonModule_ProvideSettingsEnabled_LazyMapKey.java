/*
 * Holds SettingsViewModel's fully qualified class name as the string key Dagger uses for this lazy
 * class-map binding.
 */
package com.brinotix.common.ui.view.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingsViewModelModule_SettingsSingletonModule_ProvideSettingsEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.settings.SettingsViewModel";

  @KeepFieldType
  SettingsViewModel keepFieldType;
}

/*
 * Supplies the flag that marks SettingsViewModel as a member of the Hilt view model key set. Both
 * get and enabled read it from SettingsSingletonModule.provideSettingsEnabled, and create returns
 * a single shared stateless instance.
 */
package com.brinotix.common.ui.view.settings;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@dagger.internal.ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return enabled();
  }

  public static SettingsViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean enabled() {
    return SettingsViewModelModule.SettingsSingletonModule.provideSettingsEnabled();
  }

  // Holds the shared factory instance.
  private static final class InstanceHolder {
    /**
     * Created the first time instance() loads InstanceHolder; the JVM guarantees class
     * initialisation runs once, even across threads.
     */
    private static final SettingsViewModelKeySetFactory INSTANCE = new SettingsViewModelKeySetFactory();

    static SettingsViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}

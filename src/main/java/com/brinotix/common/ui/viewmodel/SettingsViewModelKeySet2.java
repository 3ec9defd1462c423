/*
 * Presents a Dagger factory of Boolean for the key-set entry. It reads the value from
 * SettingsViewModelModule2.SettingsKeyModule.isEnabled on every call rather than storing it.
 */
package com.brinotix.common.ui.viewmodel;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
public final class SettingsViewModelKeySet2 implements dagger.internal.Factory<Boolean> {
  public static SettingsViewModelKeySet2 create() {
    return InstanceHolder.instance();
  }

  public static boolean isEnabled() {
    return SettingsViewModelModule2.SettingsKeyModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class InstanceHolder {
    /**
     * The shared instance is made once, when InstanceHolder is first loaded through create.
     */
    private static final SettingsViewModelKeySet2 INSTANCE = new SettingsViewModelKeySet2();

    static SettingsViewModelKeySet2 instance() {
      return INSTANCE;
    }
  }
}

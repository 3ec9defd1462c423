/*
 * Supplies the key-set flag for ConfigViewModel as a Dagger factory of Boolean, taking the value
 * from ConfigViewModelModule.ConfigEnabledModule, which returns true.
 */
package com.brinotix.common.ui.viewmodel;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
public final class ConfigViewModelKeySet implements dagger.internal.Factory<Boolean> {
  public static ConfigViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static boolean isEnabled() {
    return ConfigViewModelModule.ConfigEnabledModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * The holder class defers creating the single shared instance until create is first called,
   * relying on the JVM's class-initialization guarantee.
   */
  private static final class InstanceHolder {
    private static final ConfigViewModelKeySet INSTANCE = new ConfigViewModelKeySet();

    static ConfigViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}

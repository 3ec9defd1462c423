/*
 * Supplies the flag that marks RegWallViewModel as a member of the Hilt view model key set. Both
 * get and enabled read it from RegwallSingletonModule.provideRegwallEnabled, and create returns
 * one shared stateless instance.
 */
package com.brinotix.common.ui.view.regwall;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegwallViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return enabled();
  }

  public static RegwallViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean enabled() {
    return RegwallViewModelModule.RegwallSingletonModule.provideRegwallEnabled();
  }

  // Holds the shared factory instance.
  private static final class InstanceHolder {
    /**
     * Built when instance() first loads InstanceHolder; JVM class initialisation ensures this
     * happens once, even under concurrent access.
     */
    private static final RegwallViewModelKeySetFactory INSTANCE = new RegwallViewModelKeySetFactory();

    static RegwallViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}

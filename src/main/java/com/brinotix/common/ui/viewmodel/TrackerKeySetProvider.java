/*
 * Supplies the Boolean under the HiltViewModelMap.KeySet qualifier by reading
 * TrackerViewModelModule.TrackerKeyModule.isEnabled, and shares one provider instance through a
 * nested holder class.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrackerKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from TrackerKeyModule, so the Factory path and direct calls agree.
    return isKeySetEnabled();
  }

  public static TrackerKeySetProvider create() {
    return TrackerKeySetHolder.instance();
  }

  public static boolean isKeySetEnabled() {
    return TrackerViewModelModule.TrackerKeyModule.isEnabled();
  }

  private static final class TrackerKeySetHolder {
    /**
     * Built once, on the first instance call, when TrackerKeySetHolder is initialised.
     */
    private static final TrackerKeySetProvider INSTANCE = new TrackerKeySetProvider();

    static TrackerKeySetProvider instance() {
      return INSTANCE;
    }
  }
}

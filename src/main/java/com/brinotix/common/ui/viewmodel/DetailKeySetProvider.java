/*
 * Supplies the Boolean under the HiltViewModelMap.KeySet qualifier by reading
 * DetailViewModelModule.DetailKeyModule.isEnabled, and shares one provider instance through a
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
public final class DetailKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the static result, so the Factory path and direct calls to isKeySetEnabled give
    // the same value, true.
    return isKeySetEnabled();
  }

  public static DetailKeySetProvider create() {
    return DetailKeySetHolder.instance();
  }

  public static boolean isKeySetEnabled() {
    return DetailViewModelModule.DetailKeyModule.isEnabled();
  }

  private static final class DetailKeySetHolder {
    /**
     * Built when DetailKeySetHolder is first initialised, on the first create call, so every
     * caller gets this one object.
     */
    private static final DetailKeySetProvider INSTANCE = new DetailKeySetProvider();

    static DetailKeySetProvider instance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies the Boolean under the HiltViewModelMap.KeySet qualifier by reading
 * ResultViewModelModule.ResultKeyModule.isEnabled, and shares one provider instance through a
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
public final class ResultKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by ResultKeyModule, so the Factory path matches a direct
    // isKeySetEnabled call.
    return isKeySetEnabled();
  }

  public static ResultKeySetProvider create() {
    return ResultKeySetHolder.instance();
  }

  public static boolean isKeySetEnabled() {
    return ResultViewModelModule.ResultKeyModule.isEnabled();
  }

  private static final class ResultKeySetHolder {
    /**
     * Initialised on the first instance call, once per class loader, and reused by every later
     * create call.
     */
    private static final ResultKeySetProvider INSTANCE = new ResultKeySetProvider();

    static ResultKeySetProvider instance() {
      return INSTANCE;
    }
  }
}

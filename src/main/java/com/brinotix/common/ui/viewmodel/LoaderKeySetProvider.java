/*
 * Supplies the Boolean under the HiltViewModelMap.KeySet qualifier by reading
 * ViewModelHiltModule.SingletonViewModelKeyModule.isEnabled, and shares one provider instance
 * through a nested holder class.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoaderKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static LoaderKeySetProvider create() {
    return LoaderKeySetHolder.instance();
  }

  public static boolean isKeySetEnabled() {
    // Reads the SplashScreenViewModel key-set entry declared in ViewModelHiltModule, which returns
    // true.
    return ViewModelHiltModule.SingletonViewModelKeyModule.isEnabled();
  }

  private static final class LoaderKeySetHolder {
    /**
     * JVM class initialisation runs once, on the first instance call, so this field is assigned a
     * single time.
     */
    private static final LoaderKeySetProvider INSTANCE = new LoaderKeySetProvider();

    static LoaderKeySetProvider instance() {
      return INSTANCE;
    }
  }
}

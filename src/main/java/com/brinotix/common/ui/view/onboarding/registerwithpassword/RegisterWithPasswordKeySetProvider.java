/*
 * Supplies the flag that Hilt's view-model key set holds for RegisterWithPasswordViewModel, taken
 * from RegisterWithPasswordModule.ViewModelEnabledModule.isEnabled(), which always returns true.
 * create() returns one shared instance, built the first time the nested InstanceHolder is used.
 */
package com.brinotix.common.ui.view.onboarding.registerwithpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisterWithPasswordKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySetEnabled();
  }

  public static RegisterWithPasswordKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static boolean keySetEnabled() {
    return RegisterWithPasswordModule.ViewModelEnabledModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final RegisterWithPasswordKeySetProvider INSTANCE = new RegisterWithPasswordKeySetProvider();

    static RegisterWithPasswordKeySetProvider instance() {
      return INSTANCE;
    }
  }
}

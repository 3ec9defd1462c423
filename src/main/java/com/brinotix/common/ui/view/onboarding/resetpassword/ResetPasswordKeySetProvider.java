/*
 * Supplies the true flag for ForgetPasswordViewModel's class key in the Hilt view model key set,
 * as a Dagger factory whose get reads that value from the reset-password key module.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ResetPasswordKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  public static ResetPasswordKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isKeyEnabled() {
    return ResetPasswordModule.ResetPasswordKeyModule.provideEnabled();
  }

  /**
   * Holds the single shared instance, built lazily and once when getInstance is first called.
   */
  private static final class InstanceHolder {
    private static final ResetPasswordKeySetProvider INSTANCE = new ResetPasswordKeySetProvider();

    static ResetPasswordKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}

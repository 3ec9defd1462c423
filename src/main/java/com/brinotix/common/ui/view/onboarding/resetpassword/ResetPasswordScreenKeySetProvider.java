/*
 * Supplies the true flag for ResendPasswordConfirmationViewModel's class key in the Hilt view
 * model key set, as a Dagger factory whose get takes the value from the screen key module's
 * provider method.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ResetPasswordScreenKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  public static ResetPasswordScreenKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Always true, because the delegated provider method returns a constant.
   */
  public static boolean isKeyEnabled() {
    return ResetPasswordScreenModule.ResetPasswordScreenKeyModule.provideEnabled();
  }

  /**
   * The holder defers creating the shared instance until create is first called, relying on JVM
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final ResetPasswordScreenKeySetProvider INSTANCE = new ResetPasswordScreenKeySetProvider();

    static ResetPasswordScreenKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}

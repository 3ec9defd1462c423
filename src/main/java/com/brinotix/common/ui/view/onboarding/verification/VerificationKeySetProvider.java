/*
 * Supplies the true flag for EmailVerificationCodeViewModel's class key in the Hilt view model key
 * set, as a Dagger factory whose get delegates to the verification key module.
 */
package com.brinotix.common.ui.view.onboarding.verification;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VerificationKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  public static VerificationKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isKeyEnabled() {
    return VerificationModule.VerificationKeyModule.provideEnabled();
  }

  /**
   * Lazily creates the single shared instance on first access, through JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final VerificationKeySetProvider INSTANCE = new VerificationKeySetProvider();

    static VerificationKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}

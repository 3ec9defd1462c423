/*
 * Keys EmailVerificationCodeViewModel by its full name as a string in a Dagger map keyed by class
 * name.
 */
package com.brinotix.common.ui.view.onboarding.verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class VerificationModule_VerificationBindsModule_BindViewModel_LazyMapKey {
  /**
   * When shrinking renames the class, it applies the same rename to this string, so the keys still
   * match.
   */
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.verification.EmailVerificationCodeViewModel";

  @KeepFieldType
  EmailVerificationCodeViewModel keepFieldType;
}

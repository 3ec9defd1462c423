/*
 * Supplies ResendPasswordConfirmationViewModel's full name as the string key of a Dagger map keyed
 * by class name.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ResetPasswordScreenModule_ResetPasswordScreenKeyModule_ProvideEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.resetpassword.ResendPasswordConfirmationViewModel";

  /**
   * Keeps the referenced class from being removed when nothing else names its type.
   */
  @KeepFieldType
  ResendPasswordConfirmationViewModel keepFieldType;
}

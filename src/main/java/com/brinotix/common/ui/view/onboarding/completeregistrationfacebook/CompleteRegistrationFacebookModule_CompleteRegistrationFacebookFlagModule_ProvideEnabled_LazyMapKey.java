/*
 * Holds CompleteRegistrationWithEmailViewModel's class name as the string key of a @LazyClassKey
 * map entry; the typed field keeps that class present so the name stays valid.
 */
package com.brinotix.common.ui.view.onboarding.completeregistrationfacebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CompleteRegistrationFacebookModule_CompleteRegistrationFacebookFlagModule_ProvideEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.completeregistrationfacebook.CompleteRegistrationWithEmailViewModel";

  @KeepFieldType
  CompleteRegistrationWithEmailViewModel keepFieldType;
}

/*
 * Supplies RegistrationEmailViewModel's fully qualified name as a lazy class-map key, with
 * annotations that keep string and class matching once code is shrunk.
 */
package com.brinotix.common.ui.view.onboarding.registrationemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RegistrationEmailModule_ViewModelEnabledModule_IsEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.registrationemail.RegistrationEmailViewModel";

  @KeepFieldType
  RegistrationEmailViewModel keepFieldType;
}

/*
 * Gives RegistrationSocialMediaViewModel's fully qualified name as a lazy class-map key, with
 * annotations that keep the string and the class matching once code is shrunk.
 */
package com.brinotix.common.ui.view.onboarding.registrationsocialmedia;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RegistrationSocialMediaModule_RegistrationSocialMediaKeyModule_ProvideEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.registrationsocialmedia.RegistrationSocialMediaViewModel";

  @KeepFieldType
  RegistrationSocialMediaViewModel keepFieldType;
}

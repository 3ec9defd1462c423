/*
 * Gives RegisterWithPasswordViewModel's fully qualified name as a lazy class-map key, with
 * annotations that keep the string and the class matching when code is shrunk.
 */
package com.brinotix.common.ui.view.onboarding.registerwithpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RegisterWithPasswordModule_ViewModelEnabledModule_IsEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.registerwithpassword.RegisterWithPasswordViewModel";

  @KeepFieldType
  RegisterWithPasswordViewModel keepFieldType;
}

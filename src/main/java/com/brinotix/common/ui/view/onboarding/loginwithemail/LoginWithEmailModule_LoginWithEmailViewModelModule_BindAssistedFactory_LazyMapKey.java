/*
 * Gives LoginWithEmailViewModel's fully qualified name as the lazy class-map key; the annotations
 * keep this string and the class matching through code shrinking.
 */
package com.brinotix.common.ui.view.onboarding.loginwithemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoginWithEmailModule_LoginWithEmailViewModelModule_BindAssistedFactory_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.loginwithemail.LoginWithEmailViewModel";

  @KeepFieldType
  LoginWithEmailViewModel keepFieldType;
}

/*
 * Supplies LoginProviderViewModel's class name as the string key of a @LazyClassKey map entry; the
 * field's type keeps the class from being removed.
 */
package com.brinotix.common.ui.view.onboarding.loginprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoginProviderModule_LoginProviderFlagModule_ProvideEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.loginprovider.LoginProviderViewModel";

  @KeepFieldType
  LoginProviderViewModel keepFieldType;
}

/*
 * Holds WelcomeViewModel's full name as the string key of a Dagger map keyed by class name.
 */
package com.brinotix.common.ui.view.onboarding.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WelcomeViewModelModule_WelcomeViewModelBindsModule_BindWelcomeViewModel_CreationCallback_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.welcome.WelcomeViewModel";

  /**
   * The field's type keeps WelcomeViewModel from being removed while only its name is referenced.
   */
  @KeepFieldType
  WelcomeViewModel keepFieldType;
}

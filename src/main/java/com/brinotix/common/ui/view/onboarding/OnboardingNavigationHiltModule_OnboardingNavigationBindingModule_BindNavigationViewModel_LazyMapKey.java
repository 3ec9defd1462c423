/*
 * Supplies OnboardingViewModel's class name as the string key of a @LazyClassKey map entry; the
 * field's type keeps the class from being removed.
 */
package com.brinotix.common.ui.view.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OnboardingNavigationHiltModule_OnboardingNavigationBindingModule_BindNavigationViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.OnboardingViewModel";

  @KeepFieldType
  OnboardingViewModel keepFieldType;
}

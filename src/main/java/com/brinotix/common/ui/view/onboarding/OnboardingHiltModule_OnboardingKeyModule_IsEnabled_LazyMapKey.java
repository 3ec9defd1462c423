/*
 * Holds the same FavouritesFinalViewModel key for a second map entry, so that map is built without
 * loading the class.
 */
package com.brinotix.common.ui.view.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OnboardingHiltModule_OnboardingKeyModule_IsEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.FavouritesFinalViewModel";

  @KeepFieldType
  FavouritesFinalViewModel keepFieldType;
}

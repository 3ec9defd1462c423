/*
 * Gives the same CountryConsentsViewModel key to a second map entry, so that map is built without
 * loading the class.
 */
package com.brinotix.common.ui.view.onboarding.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ConsentsModule_ConsentsViewModelModule_BindViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.consents.CountryConsentsViewModel";

  @KeepFieldType
  CountryConsentsViewModel keepFieldType;
}

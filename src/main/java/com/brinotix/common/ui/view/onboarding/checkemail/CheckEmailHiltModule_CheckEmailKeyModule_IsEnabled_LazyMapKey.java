/*
 * Gives the same CheckEmailViewModel key to a second map entry, letting that map be built without
 * loading the view model.
 */
package com.brinotix.common.ui.view.onboarding.checkemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CheckEmailHiltModule_CheckEmailKeyModule_IsEnabled_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.onboarding.checkemail.CheckEmailViewModel";

  @KeepFieldType
  CheckEmailViewModel keepFieldType;
}

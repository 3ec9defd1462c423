/*
 * Carries the same RegWallViewModel class-name string as the other regwall key class, and its
 * typed field keeps that class referenced so the name still resolves.
 */
package com.brinotix.common.ui.view.regwall;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RegwallViewModelModule_RegwallViewModelBindsModule_BindRegwallViewModel_CreationCallback_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.regwall.RegWallViewModel";

  @KeepFieldType
  RegWallViewModel keepFieldType;
}

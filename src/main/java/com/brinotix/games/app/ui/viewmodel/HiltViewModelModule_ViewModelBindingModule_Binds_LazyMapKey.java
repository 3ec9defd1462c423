/*
 * Keeps ResultsSdkViewModel's class name as a map key string; the annotations let a shrinker
 * rename the class and rewrite this string to match.
 */
package com.brinotix.games.app.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HiltViewModelModule_ViewModelBindingModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.games.app.ui.viewmodel.ResultsSdkViewModel";

  @KeepFieldType
  ResultsSdkViewModel keepFieldType;
}

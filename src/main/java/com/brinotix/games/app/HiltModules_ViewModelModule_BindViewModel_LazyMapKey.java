/*
 * Gives Hilt MainViewModel's class name as a string map key; the kept field stops shrinking from
 * removing that class.
 */
package com.brinotix.games.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HiltModules_ViewModelModule_BindViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.games.app.MainViewModel";

  @KeepFieldType
  MainViewModel keepFieldType;
}

/*
 * Map key of ProvideMainViewModel_HiltKeyIn, naming MainViewModel in com.brinotix.games.app; the
 * typed field keeps that class reachable.
 */
package com.brinotix.games.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HiltModules_ActivityRetainedModule_ProvideMainViewModel_HiltKeyIn_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.games.app.MainViewModel";

  @KeepFieldType
  MainViewModel keepFieldType;
}

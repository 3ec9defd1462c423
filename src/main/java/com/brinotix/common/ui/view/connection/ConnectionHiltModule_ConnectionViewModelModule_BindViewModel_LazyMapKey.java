/*
 * Gives NoNetworkViewModel's class name as the string key of its view model binding in Hilt's
 * lazily keyed map, so the class need not be loaded for lookup.
 */
package com.brinotix.common.ui.view.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ConnectionHiltModule_ConnectionViewModelModule_BindViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.connection.NoNetworkViewModel";

  @KeepFieldType
  NoNetworkViewModel keepFieldType;
}

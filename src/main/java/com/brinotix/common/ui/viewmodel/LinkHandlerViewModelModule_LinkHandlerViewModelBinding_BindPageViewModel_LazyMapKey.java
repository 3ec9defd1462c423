/*
 * Records LinkHandlerViewModel's class name as a string key for a lazy class map; the typed field
 * stops the shrinker from removing that class.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LinkHandlerViewModelModule_LinkHandlerViewModelBinding_BindPageViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.LinkHandlerViewModel";

  @KeepFieldType
  LinkHandlerViewModel keepFieldType;
}

/*
 * Holds WebViewViewModel2's qualified name as a lazy class-key string; keepFieldType stops a
 * shrinker from dropping that class while the string is rewritten.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchViewModelModule2_BindsModule_BindViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.WebViewViewModel2";

  @KeepFieldType
  WebViewViewModel2 keepFieldType;
}

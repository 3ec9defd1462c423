/*
 * Holds the same VerticalVideoViewModel name string as the binding key class beside it; the typed
 * field keeps that class referenced.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChannelViewModelModule_FlagModule_ProvideFlag_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.VerticalVideoViewModel";

  @KeepFieldType
  VerticalVideoViewModel keepFieldType;
}

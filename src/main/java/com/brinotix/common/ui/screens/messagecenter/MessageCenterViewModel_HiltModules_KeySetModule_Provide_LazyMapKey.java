/*
 * Holds the same key for the set of view-model keys: the class name as a string, and a typed field
 * so that shrinking keeps MessageCenterViewModel.
 */
package com.brinotix.common.ui.screens.messagecenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MessageCenterViewModel_HiltModules_KeySetModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.screens.messagecenter.MessageCenterViewModel";

  @KeepFieldType
  MessageCenterViewModel keepFieldType;
}

/*
 * Key name of the Newsletter key-set entry; keepFieldType holds the class so the name still
 * resolves after shrinking.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NewsletterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.NewsletterViewModel";

  @KeepFieldType
  NewsletterViewModel keepFieldType;
}

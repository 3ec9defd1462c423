/*
 * Key holder for BindSectionViewModel; its string matches the IsEnabled key holder's, so both map
 * entries land under VerticalVideosMomentsViewModel.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class VerticalVideosMomentsViewModelModule_VerticalVideosMomentsViewModelBinding_BindSectionViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.VerticalVideosMomentsViewModel";

  @KeepFieldType
  VerticalVideosMomentsViewModel keepFieldType;
}

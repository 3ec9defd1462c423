/*
 * SplashScreenViewModel's key for BindsModule.BindViewModel, given as its qualified name rather
 * than a Class object.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ViewModelHiltModule_BindsModule_BindViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.viewmodel.SplashScreenViewModel";

  @KeepFieldType
  SplashScreenViewModel keepFieldType;
}

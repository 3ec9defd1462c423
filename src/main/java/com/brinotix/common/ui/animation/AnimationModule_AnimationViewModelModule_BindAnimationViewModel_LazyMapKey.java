/*
 * Holds the class-name key for the view-model map binding of AnimationDialogViewModel, plus a
 * typed field so code shrinking keeps that class.
 */
package com.brinotix.common.ui.animation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AnimationModule_AnimationViewModelModule_BindAnimationViewModel_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.animation.AnimationDialogViewModel";

  @KeepFieldType
  AnimationDialogViewModel keepFieldType;
}

/*
 * Supplies the Boolean entry qualified with HiltViewModelMap.KeySet by delegating to
 * AnimationModule.AnimationFlagModule.isAnimationEnabled(). create() returns one shared factory
 * from a lazily loaded holder class.
 */
package com.brinotix.common.ui.animation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnimationKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result from provideKeySet() is autoboxed to Boolean at this point.
    return provideKeySet();
  }

  public static AnimationKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return AnimationModule.AnimationFlagModule.isAnimationEnabled();
  }

  private static final class InstanceHolder {
    private static final AnimationKeySetFactory INSTANCE = new AnimationKeySetFactory();
  }
}

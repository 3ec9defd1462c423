/*
 * Registers AnimationDialogViewModel with Hilt through two nested modules. One binds the view
 * model into the view model map in the ViewModel component. The other adds its class key to the
 * key set in the activity-retained component. The outer class only groups them and has a private
 * constructor, so it cannot be instantiated.
 */
package com.brinotix.common.ui.animation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AnimationDialogViewModel.class
)
public final class AnimationModule {
  private AnimationModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class AnimationViewModelModule {
    private AnimationViewModelModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnimationDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindAnimationViewModel(AnimationDialogViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AnimationFlagModule {
    private AnimationFlagModule() {
    }

    // Registers the view model class in the Hilt view model key set.
    @Provides
    @IntoMap
    @LazyClassKey(AnimationDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isAnimationEnabled() {
      // Only this map entry is returned here; the class key on the method carries the
      // registration, so the value itself is constant.
      return true;
    }
  }
}

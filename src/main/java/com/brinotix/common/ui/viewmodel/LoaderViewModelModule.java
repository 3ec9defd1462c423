/*
 * Registers AthleteSliderViewModel with Hilt through two modules keyed by the same class.
 * BindsModule, in the view-model component, places the AthleteSliderViewModel.ViewModelFactory
 * assisted factory into the assisted view-model map. LoaderKeyModule, in the activity-retained
 * component, adds the class to the key set. ProfileKeySetProvider reads LoaderKeyModule.isEnabled
 * directly.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AthleteSliderViewModel.class
)
public final class LoaderViewModelModule {
  private LoaderViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AthleteSliderViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AthleteSliderViewModel.ViewModelFactory viewModelFactory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LoaderKeyModule {
    private LoaderKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AthleteSliderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Constant value for the key-set entry; the class key, not this boolean, is what puts the
      // class in the set.
      return true;
    }
  }
}

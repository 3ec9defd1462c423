/*
 * Registers AgeGateViewModel with Hilt in two parts. FlagModule adds its class key to the key set
 * in the activity-retained component. BindsModule maps the same key to the instance in the
 * ViewModel component. The two keys must name the same class, or the key set and the instance map
 * would not line up.
 */
package com.brinotix.common.ui.viewmodel;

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
    topLevelClass = AgeGateViewModel.class
)
public final class PlayerViewModelModule {
  /**
   * The outer class only groups the nested modules and is never instantiated.
   */
  private PlayerViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    private FlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgeGateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      // The value is always true, because only the key's presence in the key set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds AgeGateViewModel into the ViewModel map. AgeGateViewModelFactory supplies the
     * instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AgeGateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AgeGateViewModel viewmodel);
  }
}

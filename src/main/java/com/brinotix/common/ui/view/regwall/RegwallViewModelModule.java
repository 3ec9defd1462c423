/*
 * Registers RegWallViewModel with Hilt through two entries keyed by its class. The binds module
 * places the view model in the ViewModelComponent map. The singleton module places a true entry in
 * the key set held by the ActivityRetainedComponent. The outer class is only a container, and its
 * private constructor blocks instances.
 */
package com.brinotix.common.ui.view.regwall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RegWallViewModel.class
)
public final class RegwallViewModelModule {
  private RegwallViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RegwallViewModelBindsModule {
    private RegwallViewModelBindsModule() {
    }

    /**
     * Abstract, so Dagger fills the parameter from the RegWallViewModel factory; LazyClassKey keys
     * the entry by class name, so the class is not loaded just to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegWallViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindRegwallViewModel_CreationCallback(RegWallViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RegwallSingletonModule {
    private RegwallSingletonModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegWallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideRegwallEnabled() {
      return true;
    }
  }
}

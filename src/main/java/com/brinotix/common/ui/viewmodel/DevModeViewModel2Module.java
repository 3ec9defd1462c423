/*
 * Registers DevModeViewModel2 with Hilt through two modules. DevModeViewModelBinding exposes it as
 * a ViewModel in the map of each ViewModelComponent, and DevModeEnabledModule adds the class to
 * the key set in ActivityRetainedComponent. Both entries are keyed by DevModeViewModel2 through
 * LazyClassKey, which keys by class name so the class need not be loaded to build the maps.
 */
package com.brinotix.common.ui.viewmodel;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DevModeViewModel2.class
)
public final class DevModeViewModel2Module {
  private DevModeViewModel2Module() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class DevModeViewModelBinding {
    private DevModeViewModelBinding() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(DevModeViewModel2.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindDevModeViewModel(DevModeViewModel2 viewmodel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DevModeEnabledModule {
    private DevModeEnabledModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(DevModeViewModel2.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}

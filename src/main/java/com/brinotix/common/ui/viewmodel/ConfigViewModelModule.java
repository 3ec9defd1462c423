/*
 * Registers ConfigViewModel with Hilt. ConfigViewModelBinding adds it to the view-model map of
 * every ViewModelComponent, and ConfigEnabledModule adds its class to the key set in
 * ActivityRetainedComponent. ConfigViewModelKeySet reads the same true value through
 * ConfigEnabledModule.isEnabled.
 */
package com.brinotix.common.ui.viewmodel;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ConfigViewModel.class
)
public final class ConfigViewModelModule {
  private ConfigViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ConfigViewModelBinding {
    private ConfigViewModelBinding() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ConfigViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindConfigViewModel(ConfigViewModel viewmodel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ConfigEnabledModule {
    private ConfigEnabledModule() {
    }

    /**
     * The method is static, so both Dagger and ConfigViewModelKeySet can call it without an
     * instance of the module.
     */
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ConfigViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}

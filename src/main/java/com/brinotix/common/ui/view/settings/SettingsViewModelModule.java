/*
 * Registers SettingsViewModel with Hilt through two entries keyed by its class. The binds module
 * adds the view model to the ViewModelComponent map. The singleton module adds a true entry to the
 * key set in the ActivityRetainedComponent. The outer class only groups the two modules, and its
 * private constructor prevents instances.
 */
package com.brinotix.common.ui.view.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModelModule {
  private SettingsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SettingsViewModelBindsModule {
    private SettingsViewModelBindsModule() {
    }

    /**
     * Has no body, since Dagger supplies the parameter from the SettingsViewModel factory; the
     * lazy class key uses the class name, so the map can be built without loading the class.
     */
    @Binds
    @IntoMap
    @dagger.multibindings.LazyClassKey(SettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindSettingsViewModel_CreationCallback(SettingsViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SettingsSingletonModule {
    private SettingsSingletonModule() {
    }

    @Provides
    @IntoMap
    @dagger.multibindings.LazyClassKey(SettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideSettingsEnabled() {
      return true;
    }
  }
}

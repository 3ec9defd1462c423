/*
 * Registers TriggerDevModeViewModel with Hilt under one class key in two maps. BindsModule, in the
 * view-model component, binds the view model directly into the plain view-model map, and the
 * injector builds it from its own dependencies. SettingsKeyModule, in the activity-retained
 * component, adds the class to the key set.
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
    topLevelClass = TriggerDevModeViewModel.class
)
public final class SettingsViewModelModule2 {
  private SettingsViewModelModule2() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TriggerDevModeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TriggerDevModeViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SettingsKeyModule {
    private SettingsKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TriggerDevModeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Constant value for the key-set entry; only the class key differs from the other key
      // modules.
      return true;
    }
  }
}

/*
 * Registers SnapchatShareViewModel with Hilt in two parts. FlagModule adds its class key to the
 * key set in the activity-retained component. BindsModule maps the same key to the instance in the
 * ViewModel component, so renaming the class means changing both keys together.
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
    topLevelClass = SnapchatShareViewModel.class
)
public final class SettingsViewModelModule {
  private SettingsViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    private FlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SnapchatShareViewModel.class)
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
     * Binds SnapchatShareViewModel into the ViewModel map; SnapchatShareViewModel_Factory builds it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SnapchatShareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SnapchatShareViewModel viewmodel);
  }
}

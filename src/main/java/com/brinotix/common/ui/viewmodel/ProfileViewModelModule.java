/*
 * Registers NotificationSettingsViewModel2 with Hilt in two parts. FlagModule adds its class key,
 * as a lazy class-name key, to the key set in the activity-retained component. BindsModule maps
 * the same key to the instance in the ViewModel component, so the set and the map stay in step.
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
    topLevelClass = NotificationSettingsViewModel2.class
)
public final class ProfileViewModelModule {
  private ProfileViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    private FlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel2.class)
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
     * Binds NotificationSettingsViewModel2 into the ViewModel map; NotificationSettingsViewModel2_Factory
     * supplies it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel2.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NotificationSettingsViewModel2 viewmodel);
  }
}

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

/**
 * Registers NotificationSettingsViewModel with Hilt through two nested modules. One, in the
 * activity-retained component, puts its class into the key set Hilt uses to recognise its view
 * models. The other, in the view model component, puts the instance into the map from which Hilt
 * creates it. Both entries are keyed by the same class.
 */
@OriginatingElement(topLevelClass = NotificationSettingsViewModel.class)
public final class ViewModelHiltModuleC {
    private ViewModelHiltModuleC() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SingletonEnabledModuleC {
        private SingletonEnabledModuleC() {
        }

        /**
         * The entry's value is always true; only its class key affects which view models are
         * recognised.
         */
        @Provides
        @IntoMap
        @dagger.multibindings.LazyClassKey(NotificationSettingsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class ViewModelBindingModuleC {
        private ViewModelBindingModuleC() {
        }

        /**
         * Dagger builds the entry from NotificationSettingsViewModel's injectable constructor,
         * returned under the ViewModel type that the map holds.
         */
        @Binds
        @IntoMap
        @dagger.multibindings.LazyClassKey(NotificationSettingsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationSettingsViewModel notificationSettingsViewModel);
    }
}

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
 * Registers FlowStartupViewModel with Hilt in two halves. A module in the activity-retained
 * component adds its class to the key set that marks it as a Hilt view model. A module in the view
 * model component adds the instance to the map Hilt builds it from. Both use the same class key,
 * so the two entries must name the same class.
 */
@OriginatingElement(topLevelClass = FlowStartupViewModel.class)
public final class ViewModelHiltModuleA {
    private ViewModelHiltModuleA() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SingletonEnabledModule {
        private SingletonEnabledModule() {
        }

        /**
         * Only the key matters here; the true value is just the map entry.
         * FlowStartupViewModelKeySetProvider calls this method directly.
         */
        @Provides
        @IntoMap
        @dagger.multibindings.LazyClassKey(FlowStartupViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class ViewModelBindingModule {
        private ViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @dagger.multibindings.LazyClassKey(FlowStartupViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(FlowStartupViewModel flowStartupViewModel);
    }
}

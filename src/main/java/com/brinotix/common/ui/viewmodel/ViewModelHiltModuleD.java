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
 * Registers PipViewModel with Hilt through two nested modules. A key-set entry in the
 * activity-retained component marks the class as a Hilt view model. A map entry in the view model
 * component tells Hilt how to build its instances. Both entries use the same class key.
 */
@OriginatingElement(topLevelClass = PipViewModel.class)
public final class ViewModelHiltModuleD {
    private ViewModelHiltModuleD() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SingletonEnabledModuleD {
        private SingletonEnabledModuleD() {
        }

        /**
         * Always true; only the class key matters for recognising the view model.
         */
        @Provides
        @IntoMap
        @dagger.multibindings.LazyClassKey(PipViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class ViewModelBindingModuleD {
        private ViewModelBindingModuleD() {
        }

        /**
         * Binds the injected PipViewModel into the ViewModel-typed map, so Dagger uses its
         * constructor for each new instance.
         */
        @Binds
        @IntoMap
        @dagger.multibindings.LazyClassKey(PipViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PipViewModel pipViewModel);
    }
}

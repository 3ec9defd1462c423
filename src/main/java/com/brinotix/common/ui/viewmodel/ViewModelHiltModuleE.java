package com.brinotix.common.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;

/**
 * Registers AdvBannerViewModel as an assisted view model. Its key-set entry marks the class as a
 * Hilt view model. Instead of binding the view model itself, the second module binds its Factory
 * into the assisted map. Hilt then calls that factory with the runtime AdContainerSection
 * argument, which AdvBannerViewModelFactory forwards to the generated factory.
 */
@OriginatingElement(topLevelClass = AdvBannerViewModel.class)
public final class ViewModelHiltModuleE {
    private ViewModelHiltModuleE() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SingletonEnabledModuleE {
        private SingletonEnabledModuleE() {
        }

        /**
         * Only the key matters; the value is always true.
         */
        @Provides
        @IntoMap
        @dagger.multibindings.LazyClassKey(AdvBannerViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class ModelFactoryBindingModule {
        private ModelFactoryBindingModule() {
        }

        /**
         * Declared as Object because the assisted map holds factories of different interface
         * types. The entry uses the same class key as the key-set entry above.
         */
        @Binds
        @IntoMap
        @dagger.multibindings.LazyClassKey(AdvBannerViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bindFactory(AdvBannerViewModel.Factory factory);
    }
}

/*
 * Supplies the Boolean value for FlowStartupViewModel's entry in Hilt's view model key set. It
 * reads ViewModelHiltModuleA.SingletonEnabledModule.isEnabled, which returns true, so both get and
 * the static method yield true.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class FlowStartupViewModelKeySetProvider implements Factory<Boolean> {
    /**
     * The class has no fields, so every caller can share the one holder instance.
     */
    public static FlowStartupViewModelKeySetProvider getInstance() {
        return InstanceHolder.instance();
    }

    public static boolean isKeySetEnabled() {
        return ViewModelHiltModuleA.SingletonEnabledModule.isEnabled();
    }

    @Override
    public Boolean get() {
        // Autoboxing the primitive true gives Boolean.TRUE, the object form that Factory<Boolean>
        // needs.
        return isKeySetEnabled();
    }

    // Holds the shared instance, created on first use.
    private static final class InstanceHolder {
        private static final FlowStartupViewModelKeySetProvider INSTANCE = new FlowStartupViewModelKeySetProvider();

        static FlowStartupViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}

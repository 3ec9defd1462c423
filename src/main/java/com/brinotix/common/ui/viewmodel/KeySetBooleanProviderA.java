/*
 * Supplies the Boolean value for a view model's entry in Hilt's key set. It takes that value from
 * FifthViewModelHiltModule.FifthActivityComponentFlagModule.isEnabled, so get and the static
 * method always return the same result.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class KeySetBooleanProviderA implements Factory<Boolean> {
    /**
     * The class holds no state, so handing every caller one shared instance changes nothing.
     */
    public static KeySetBooleanProviderA getInstance() {
        return InstanceHolder.instance();
    }

    public static boolean isKeySetEnabled() {
        return FifthViewModelHiltModule.FifthActivityComponentFlagModule.isEnabled();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result, because Factory<Boolean> must return an object.
        return isKeySetEnabled();
    }

    // Holds the shared instance, created on first use.
    private static final class InstanceHolder {
        private static final KeySetBooleanProviderA INSTANCE = new KeySetBooleanProviderA();

        static KeySetBooleanProviderA instance() {
            return INSTANCE;
        }
    }
}

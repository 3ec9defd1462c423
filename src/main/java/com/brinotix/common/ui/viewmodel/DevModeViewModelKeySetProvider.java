/*
 * Supplies the Boolean that Hilt collects for this view model under the HiltViewModelMap.KeySet
 * qualifier. get() boxes the result of the static isKeySetEnabled(), and getInstance() always
 * returns the same shared object.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Shared factory that yields the DevModeViewModel key-set flag; it holds no state, so a single
 * instance is reused.
 */
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class DevModeViewModelKeySetProvider implements Factory<Boolean> {
    public static DevModeViewModelKeySetProvider getInstance() {
        return InstanceHolder.instance();
    }

    /**
     * Delegates to ViewModelHiltModuleB, which always returns true.
     */
    public static boolean isKeySetEnabled() {
        return ViewModelHiltModuleB.SingletonEnabledModuleB.isEnabled();
    }

    @Override
    public Boolean get() {
        return isKeySetEnabled();
    }

    // Holds the shared instance, created on first use.
    private static final class InstanceHolder {
        /**
         * The JVM runs this initializer once, when InstanceHolder is first loaded, so
         * getInstance() needs no locking.
         */
        private static final DevModeViewModelKeySetProvider INSTANCE = new DevModeViewModelKeySetProvider();

        static DevModeViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}

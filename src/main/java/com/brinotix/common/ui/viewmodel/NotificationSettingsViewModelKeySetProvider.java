/*
 * Supplies the Hilt key-set flag for NotificationSettingsViewModel as a stateless Dagger factory.
 * get calls isKeySetEnabled, which reads the module's isEnabled, and getInstance hands out one
 * shared factory.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Shared factory that yields the NotificationSettingsViewModel key-set flag; it holds no state, so
 * a single instance is reused.
 */
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class NotificationSettingsViewModelKeySetProvider implements Factory<Boolean> {
    public static NotificationSettingsViewModelKeySetProvider getInstance() {
        return InstanceHolder.instance();
    }

    /**
     * Delegates to ViewModelHiltModuleC, which always returns true.
     */
    public static boolean isKeySetEnabled() {
        return ViewModelHiltModuleC.SingletonEnabledModuleC.isEnabled();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result into a Boolean on each call.
        return isKeySetEnabled();
    }

    // Holds the shared instance, created on first use.
    private static final class InstanceHolder {
        /**
         * The JVM initializes InstanceHolder on the first call to instance(), and class
         * initialization makes that creation happen once even across threads.
         */
        private static final NotificationSettingsViewModelKeySetProvider INSTANCE = new NotificationSettingsViewModelKeySetProvider();

        static NotificationSettingsViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}

/*
 * Builds an int table once, at class load, sized to the number of AppConfigurationType constants,
 * with slot 0 set to 1 and every other slot left at 0.
 */
package com.ixsafen.blazesdk.app_configurations;

import com.ixsafen.blazesdk.app_configurations.models.AppConfigurationType;

// Ordinal lookup table for switches over AppConfigurationType
public abstract class AppConfigurationTypeMapping {
    public static final int[] $SwitchMap$com$blaze$blazesdk$app_configurations$models$AppConfigurationType;

    static {
        int[] map = new int[AppConfigurationType.values().length];
        // The catch swallows NoSuchFieldError, so a missing constant leaves its slot at 0 instead
        // of failing class loading.
        try {
            AppConfigurationType type = AppConfigurationType.LOGGER_CONFIGURATIONS;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$app_configurations$models$AppConfigurationType = map;
    }
}

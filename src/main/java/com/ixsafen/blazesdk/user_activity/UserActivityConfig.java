/*
 * Holds two process-wide values that are computed once, when the class loads. One is
 * maxActivityCount, taken from the app configuration's activity fetch interval in seconds. The
 * other is a shared DelayedSyncLauncher instance.
 */
package com.ixsafen.blazesdk.user_activity;

import com.ixsafen.blazesdk.app_configurations.AppConfigManager;
import com.ixsafen.blazesdk.app_configurations.models.AppConfigurations;
import com.ixsafen.blazesdk.app_configurations.models.configurations.Configurations;

import kotlin.text.StringsKt;

public abstract class UserActivityConfig {
    public static final int maxActivityCount;
    public static final DelayedSyncLauncher activityTracker;

    static {
        // The value is read only at class load. If AppConfigManager has no configurations by then,
        // the default is fixed for the life of the process.
        AppConfigurations appConfigurations = AppConfigManager.appConfigurations;
        Configurations configurations;
        if (appConfigurations != null) {
            configurations = appConfigurations.configurations;
        } else {
            configurations = null;
        }
        String interval;
        Integer parsed;
        int value;
        // Falls back to 300 when the configured value is missing or not a number
        if (configurations != null
                && (interval = configurations.getActivityFetchTimeIntervalInSeconds()) != null
                && (parsed = StringsKt.toIntOrNull(interval)) != null) {
            // For example, "45" gives 45. "4.5", or a number beyond int range, makes toIntOrNull
            // return null, so the default is used instead.
            value = parsed;
        } else {
            value = 300;
        }
        maxActivityCount = value;
        activityTracker = new DelayedSyncLauncher();
    }
}

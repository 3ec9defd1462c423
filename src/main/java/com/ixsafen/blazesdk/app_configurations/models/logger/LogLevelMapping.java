/*
 * Builds a table at class load, indexed by LogLevelDTO ordinal, that maps DEBUG, INFO, WARN, ERROR
 * and CRITICAL to 1 through 5 for switch statements; other constants keep 0.
 */
package com.ixsafen.blazesdk.app_configurations.models.logger;

// Ordinal lookup table for switches over LogLevelDTO
public abstract class LogLevelMapping {
    public static final int[] $SwitchMap$com$blaze$blazesdk$app_configurations$models$logger$LogLevelDTO;

    static {
        int[] map = new int[LogLevelDTO.values().length];
        // Separate try blocks let a constant missing at run time skip only its own slot rather
        // than fail class loading.
        try {
            map[LogLevelDTO.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevelDTO.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevelDTO.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevelDTO.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevelDTO.CRITICAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$app_configurations$models$logger$LogLevelDTO = map;
    }
}

/*
 * Builds a table at class load, indexed by BlazePlayerType ordinal, that maps STORIES, MOMENTS and
 * VIDEOS to 1, 2 and 3 for switch statements.
 */
package com.ixsafen.blazesdk.app_configurations.models.universal_links;

import com.ixsafen.blazesdk.delegates.models.BlazePlayerType;

// Ordinal lookup table for switches over BlazePlayerType
public abstract class PlayerTypeMapping {
    public static final int[] $SwitchMap$com$blaze$blazesdk$delegates$models$BlazePlayerType;

    static {
        int[] map = new int[BlazePlayerType.values().length];
        // A NoSuchFieldError for one constant leaves its slot at 0, which matches no case, while
        // the rest still fill.
        try {
            map[BlazePlayerType.STORIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlazePlayerType.MOMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlazePlayerType.VIDEOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$delegates$models$BlazePlayerType = map;
    }
}

/*
 * Builds, at class load, a lookup table from a PlayerMode ordinal to a small case number. Ordinal
 * 1 maps to 1, ordinal 0 maps to 2, and every other ordinal stays 0.
 */
package com.ixsafen.blazesdk.features.stories.players.viewmodels;

import com.ixsafen.blazesdk.players.viewmodels.NavigationDirection;
import com.ixsafen.blazesdk.players.viewmodels.PlayerMode;

public abstract class PlayerActionSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$players$viewmodels$PlayerMode;

    static {
        int[] is = new int[PlayerMode.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$players$viewmodels$PlayerMode = is;
        // This table is built but never stored.
        int[] directions = new int[NavigationDirection.values().length];
        // Index 0 gets 1 and index 1 gets 2, in an array sized by the count of NavigationDirection
        // constants.
        try {
            directions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

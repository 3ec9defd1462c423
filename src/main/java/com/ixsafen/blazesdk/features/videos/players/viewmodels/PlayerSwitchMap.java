/*
 * Fills, at class load, case-number tables so switches on player style and seek direction can
 * branch on a small int. Each write has its own try, so a constant missing at run time throws
 * NoSuchFieldError only for that entry, which is caught and leaves its slot at 0.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels;

import com.ixsafen.blazesdk.analytics.enums.SeekDirection;

/**
 * Switch lookup tables for player style, seek direction and immersive mode values.
 */
public abstract class PlayerSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$players$viewmodels$PlayerStyle;
    public static final int[] $SwitchMap$com$blaze$blazesdk$analytics$enums$SeekDirection;

    static {
        // Style slot 1 gets case 1 and slot 0 gets case 2. Any slot left unset stays 0 and matches
        // no case.
        int[] styleMap = new int[com.ixsafen.blazesdk.players.viewmodels.PlayerStyle.values().length];
        try {
            styleMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            com.ixsafen.blazesdk.players.viewmodels.PlayerStyle style = com.ixsafen.blazesdk.players.viewmodels.PlayerStyle.DEFAULT;
            styleMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$players$viewmodels$PlayerStyle = styleMap;
        // This table is indexed by ordinal, so FORWARD reads case 1 and BACKWARD reads case 2
        // through directionMap[direction.ordinal()].
        int[] directionMap = new int[SeekDirection.values().length];
        try {
            directionMap[SeekDirection.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[SeekDirection.BACKWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$analytics$enums$SeekDirection = directionMap;
        int[] immersiveMap = new int[ImmersiveMode.values().length];
        try {
            immersiveMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ImmersiveMode mode = ImmersiveMode.IMMERSIVE_ON;
            immersiveMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Builds, at class load, two int tables that turn a SeekDirection or SeekType into a case number
 * when indexed by its ordinal: FORWARD gives 1, BACKWARD 2, SEEK_BAR 1 and DOUBLE_TAP 2.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels;

import com.ixsafen.blazesdk.analytics.enums.SeekDirection;
import com.ixsafen.blazesdk.analytics.enums.SeekType;

/**
 * Switch lookup tables for {@link SeekDirection} and {@link SeekType} values.
 */
public abstract class SeekSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$analytics$enums$SeekDirection;
    public static final int[] $SwitchMap$com$blaze$blazesdk$analytics$enums$SeekType;

    static {
        // Each write is wrapped on its own, so a constant absent at run time fails only that
        // entry, and its slot stays 0.
        int[] directionMap = new int[SeekDirection.values().length];
        try {
            directionMap[SeekDirection.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[SeekDirection.BACKWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$analytics$enums$SeekDirection = directionMap;
        int[] typeMap = new int[SeekType.values().length];
        try {
            typeMap[SeekType.SEEK_BAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[SeekType.DOUBLE_TAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$analytics$enums$SeekType = typeMap;
    }
}

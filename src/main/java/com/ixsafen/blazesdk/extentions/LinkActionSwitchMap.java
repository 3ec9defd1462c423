/*
 * Builds, once at class load, an int table with one slot per BlazeLinkActionHandleType constant,
 * mapping DEEPLINK, WEB and HANDLED by ordinal to switch cases 1 to 3.
 */
package com.ixsafen.blazesdk.extentions;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLinkActionHandleType;

/**
 * Ordinal lookup table for switches over link action handle types.
 */
public abstract class LinkActionSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BlazeLinkActionHandleType;

    static {
        int[] handleTypes = new int[BlazeLinkActionHandleType.values().length];
        try {
            handleTypes[BlazeLinkActionHandleType.DEEPLINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            handleTypes[BlazeLinkActionHandleType.WEB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            handleTypes[BlazeLinkActionHandleType.HANDLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BlazeLinkActionHandleType.Companion companion = BlazeLinkActionHandleType.Companion;
            // The fourth case is written at fixed index 3 rather than through ordinal(). Reading
            // Companion first only touches that field inside the try.
            handleTypes[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BlazeLinkActionHandleType = handleTypes;
    }
}

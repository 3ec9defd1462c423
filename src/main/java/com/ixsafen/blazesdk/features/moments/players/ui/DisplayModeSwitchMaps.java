/*
 * Builds two int tables once, when the class initializes, that turn an enum constant's ordinal
 * into a switch case number. A switch reads table[constant.ordinal()] and gets 1, 2, 3 or 4, or 0
 * for any constant not entered, which sends it to its default branch.
 */
package com.ixsafen.blazesdk.features.moments.players.ui;

import com.ixsafen.blazesdk.players.models.enums.PlayerModelType;
import com.ixsafen.blazesdk.style.players.BlazePlayerDisplayMode;

/**
 * Ordinal lookup tables for switches over the player display mode and player model type.
 */
public abstract class DisplayModeSwitchMaps {
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$BlazePlayerDisplayMode;
    public static final int[] $SwitchMap$com$blaze$blazesdk$players$models$enums$PlayerModelType;

    static {
        // Each write sits in its own try. A constant absent from the enum at run time throws
        // NoSuchFieldError, so only its own slot stays at 0 and the later entries are still
        // filled.
        int[] displayModeMap = new int[BlazePlayerDisplayMode.values().length];
        try {
            displayModeMap[BlazePlayerDisplayMode.FIXED_RATIO_9_16.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayModeMap[BlazePlayerDisplayMode.RESIZE_ASPECT_FILL_CENTER_CROP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$players$BlazePlayerDisplayMode = displayModeMap;
        int[] modelTypeMap = new int[PlayerModelType.values().length];
        try {
            // These entries use literal indices, so the model type enum needs at least four
            // constants for every write to land.
            modelTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modelTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modelTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modelTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$players$models$enums$PlayerModelType = modelTypeMap;
    }
}

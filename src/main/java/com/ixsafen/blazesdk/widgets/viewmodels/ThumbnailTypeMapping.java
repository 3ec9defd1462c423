/*
 * Builds a table once, at class initialization, that turns a BlazeThumbnailType ordinal into a
 * case number for a switch; any slot that no entry sets stays 0.
 */
package com.ixsafen.blazesdk.widgets.viewmodels;

import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageStyle;

/**
 * <p>Switch lookup table for thumbnail type ordinals.</p>
 */
public abstract class ThumbnailTypeMapping {
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeWidgetItemImageStyle$BlazeThumbnailType;

    static {
        // SQUARE_ICON gets 1, CUSTOM 2 and VERTICAL_TWO_BY_THREE 3. Each is placed by its own
        // ordinal, so these three entries stay correct if the enum's constants are reordered.
        int[] is = new int[BlazeWidgetItemImageStyle.BlazeThumbnailType.values().length];
        try {
            is[BlazeWidgetItemImageStyle.BlazeThumbnailType.SQUARE_ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlazeWidgetItemImageStyle.BlazeThumbnailType.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlazeWidgetItemImageStyle.BlazeThumbnailType.VERTICAL_TWO_BY_THREE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BlazeWidgetItemImageStyle.BlazeThumbnailType type = BlazeWidgetItemImageStyle.BlazeThumbnailType.SQUARE_ICON;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            BlazeWidgetItemImageStyle.BlazeThumbnailType type = BlazeWidgetItemImageStyle.BlazeThumbnailType.SQUARE_ICON;
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeWidgetItemImageStyle$BlazeThumbnailType = is;
    }
}

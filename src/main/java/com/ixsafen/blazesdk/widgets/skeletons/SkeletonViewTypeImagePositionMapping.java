/*
 * Builds two static lookup tables that turn the ordinal of a BlazeViewType or a BlazeImagePosition
 * into a small case number, so a switch can branch on table[value.ordinal()]. Both arrays are
 * filled once, when the class is initialized, and are only read afterward. Any slot that no entry
 * sets keeps Java's default 0, which matches no numbered case.
 */
package com.ixsafen.blazesdk.widgets.skeletons;

import com.ixsafen.blazesdk.style.widgets.BlazeViewType;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageStyle;

/**
 * <p>Switch lookup tables for {@link BlazeViewType} and image position ordinals.</p>
 */
public abstract class SkeletonViewTypeImagePositionMapping {
    /**
     * ROW_VIEW maps to 1 and GRID_VIEW to 2, while SkeletonViewTypeMapping numbers the same enum
     * the other way round, so the two tables can't be swapped.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeViewType;
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeWidgetItemImageStyle$BlazeImagePosition;

    static {
        int[] is = new int[BlazeViewType.values().length];
        // If a constant can't be resolved at run time, the NoSuchFieldError is swallowed, its slot
        // stays 0 and the remaining entries are still filled.
        try {
            is[BlazeViewType.ROW_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlazeViewType.GRID_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeViewType = is;
        // The nine positions get 1 through 9, with the bottom row first, then the center row, then
        // the top row; for example Center reads back 4.
        int[] is1 = new int[BlazeWidgetItemImageStyle.BlazeImagePosition.values().length];
        try {
            is1[BlazeWidgetItemImageStyle.BlazeImagePosition.BottomStart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlazeWidgetItemImageStyle.BlazeImagePosition.BottomCenter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlazeWidgetItemImageStyle.BlazeImagePosition.BottomEnd.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlazeWidgetItemImageStyle.BlazeImagePosition.Center.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlazeWidgetItemImageStyle.BlazeImagePosition.CenterStart.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlazeWidgetItemImageStyle.BlazeImagePosition.CenterEnd.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlazeWidgetItemImageStyle.BlazeImagePosition.TopStart.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlazeWidgetItemImageStyle.BlazeImagePosition.TopCenter.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlazeWidgetItemImageStyle.BlazeImagePosition.TopEnd.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeWidgetItemImageStyle$BlazeImagePosition = is1;
    }
}

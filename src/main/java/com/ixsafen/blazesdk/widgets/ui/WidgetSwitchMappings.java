/*
 * Builds the lookup tables that widget code switches on, each turning an enum ordinal into a case
 * number: view type, story status, image position and gradient position. The tables are filled in
 * that order in one static block when the class is first used, and are only read afterward. Each
 * access to a constant sits in its own try block, so a constant that can't be resolved leaves just
 * its own slot at 0 instead of failing class initialization; a switch on 0 takes its default
 * branch.
 */
package com.ixsafen.blazesdk.widgets.ui;

import com.ixsafen.blazesdk.features.stories.models.ui.StoryStatus;
import com.ixsafen.blazesdk.style.widgets.BlazeViewType;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemDurationElementStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageGradientOverlayStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageStyle;

/**
 * Switch lookup tables for the widget style enums.
 */
public abstract class WidgetSwitchMappings {
    /**
     * ROW_VIEW is 1 and GRID_VIEW is 2, the reverse of WidgetViewTypeMapping in the same package,
     * so code must read the table its switch was written for.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeViewType;
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$stories$models$ui$StoryStatus;
    /**
     * Uses the same numbering as the BlazeImagePosition table in
     * SkeletonViewTypeImagePositionMapping, though each class keeps its own array.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeWidgetItemImageStyle$BlazeImagePosition;
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeWidgetItemImageGradientOverlayStyle$BlazeGradientPosition;

    static {
        // The array is sized by values().length so that every ordinal has a slot, including
        // constants that get no entry.
        int[] is = new int[BlazeViewType.values().length];
        try {
            is[BlazeViewType.ROW_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlazeViewType.GRID_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeViewType = is;
        int[] is1 = new int[StoryStatus.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StoryStatus status = StoryStatus.LIVE_UNREAD;
            is1[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StoryStatus status = StoryStatus.LIVE_UNREAD;
            is1[1] = 3;
        } catch (NoSuchFieldError e) {}
        int[] is2 = new int[BlazeWidgetItemDurationElementStyle.BlazeWidgetItemDurationElementIconStyle.BlazeIconPositioning.values().length];
        try {
            is2[BlazeWidgetItemDurationElementStyle.BlazeWidgetItemDurationElementIconStyle.BlazeIconPositioning.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$stories$models$ui$StoryStatus = is1;
        // Positions are numbered 1 to 9 from the bottom row up; for example TopStart reads 7, and
        // a switch on that value runs its seventh case.
        int[] is3 = new int[BlazeWidgetItemImageStyle.BlazeImagePosition.values().length];
        try {
            is3[BlazeWidgetItemImageStyle.BlazeImagePosition.BottomStart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[BlazeWidgetItemImageStyle.BlazeImagePosition.BottomCenter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is3[BlazeWidgetItemImageStyle.BlazeImagePosition.BottomEnd.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is3[BlazeWidgetItemImageStyle.BlazeImagePosition.Center.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is3[BlazeWidgetItemImageStyle.BlazeImagePosition.CenterStart.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is3[BlazeWidgetItemImageStyle.BlazeImagePosition.CenterEnd.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is3[BlazeWidgetItemImageStyle.BlazeImagePosition.TopStart.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is3[BlazeWidgetItemImageStyle.BlazeImagePosition.TopCenter.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is3[BlazeWidgetItemImageStyle.BlazeImagePosition.TopEnd.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeWidgetItemImageStyle$BlazeImagePosition = is3;
        // BOTTOM gives 1, CENTER 2 and TOP 3, the same bottom-to-top order used for image
        // positions.
        int[] is4 = new int[BlazeWidgetItemImageGradientOverlayStyle.BlazeGradientPosition.values().length];
        try {
            is4[BlazeWidgetItemImageGradientOverlayStyle.BlazeGradientPosition.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is4[BlazeWidgetItemImageGradientOverlayStyle.BlazeGradientPosition.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is4[BlazeWidgetItemImageGradientOverlayStyle.BlazeGradientPosition.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeWidgetItemImageGradientOverlayStyle$BlazeGradientPosition = is4;
    }
}

/*
 * Fills one int table per style enum, once at class initialization. A switch reads
 * table[constant.ordinal()] to get its case number. Numbers start at 1 in the listed order, and
 * every constant not listed reads 0, which selects the default branch. Each write has its own try,
 * so a constant missing from the enum at run time, which raises NoSuchFieldError, leaves only its
 * own slot at 0.
 */
package com.ixsafen.blazesdk.features.moments.players.ui;

import com.ixsafen.blazesdk.interactions.models.ui.InteractionPositionReference;
import com.ixsafen.blazesdk.style.players.BlazePlayerDisplayMode;
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerBodyTextStyle;
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerCtaIconStyle;
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerCtaStyle;
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerFooterGradientStyle;
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerHeadingTextStyle;
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition;

/**
 * Ordinal lookup tables for switches over the moments player style enums.
 */
public abstract class MomentsStyleSwitchMaps {
    /**
     * Display mode: FIXED_RATIO_9_16 reads 1, RESIZE_ASPECT_FILL_CENTER_CROP reads 2, and the
     * constant with ordinal 2 reads 3.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$BlazePlayerDisplayMode;
    /**
     * Footer gradient end: BOTTOM_TO_CONTAINER reads 1 and BOTTOM_TO_PLAYER reads 2; any other
     * constant reads 0.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerFooterGradientStyle$BlazeEndPositioning;
    /**
     * Position reference: filled by literal index, so the constants with ordinals 0 and 1 read 1
     * and 2.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$interactions$models$ui$InteractionPositionReference;
    /**
     * Vertical position: TOP_TO_TOP reads 1 through CENTER_TO_BOTTOM, which reads 7. For example,
     * a switch on CENTER_Y runs case 3 and one on BOTTOM_TO_TOP runs case 5.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$shared$models$BlazeObjectYPosition;
    /**
     * Heading content source: TITLE reads 1 and SUBTITLE reads 2.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerHeadingTextStyle$BlazeContentSource;
    /**
     * Body content source: TITLE reads 1, SUBTITLE 2 and DESCRIPTION 3. It is a table of its own
     * because this nested enum is a different type from the heading one and has its own ordinals.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerBodyTextStyle$BlazeContentSource;
    /**
     * Icon positioning has a single entry, START as 1, so every other constant reads 0 and takes
     * the switch's default branch.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerCtaIconStyle$BlazeIconPositioning;
    /**
     * Bottom components alignment: RELATIVE_TO_CONTAINER reads 1, RELATIVE_TO_PLAYER 2 and
     * FIT_CTA_BELOW_PLAYER 3.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerStyle$BlazeBottomComponentsAlignment;
    /**
     * CTA positioning: CTA_BELLOW_BOTTOM_BUTTONS_BOX reads 1 and CTA_NEXT_TO_BOTTOM_BUTTONS_BOX
     * reads 2.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerCtaStyle$BlazeCTAPositioning;
    /**
     * CTA horizontal alignment: START reads 1, CENTER 2, END 3 and FULL_AVAILABLE_WIDTH 4.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerCtaStyle$BlazeCTAHorizontalAlignment;

    static {
        // Each array is sized from values().length, so it has one slot per constant and a lookup
        // by any ordinal stays in range.
        int[] displayModeMap = new int[BlazePlayerDisplayMode.values().length];
        try {
            displayModeMap[BlazePlayerDisplayMode.FIXED_RATIO_9_16.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayModeMap[BlazePlayerDisplayMode.RESIZE_ASPECT_FILL_CENTER_CROP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // This write uses index 2 directly, so it needs the enum to have at least three
            // constants. An index out of range throws ArrayIndexOutOfBoundsException, which the
            // NoSuchFieldError catch does not handle.
            displayModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$players$BlazePlayerDisplayMode = displayModeMap;
        int[] gradientEndMap = new int[BlazeMomentsPlayerFooterGradientStyle.BlazeEndPositioning.values().length];
        try {
            gradientEndMap[BlazeMomentsPlayerFooterGradientStyle.BlazeEndPositioning.BOTTOM_TO_CONTAINER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gradientEndMap[BlazeMomentsPlayerFooterGradientStyle.BlazeEndPositioning.BOTTOM_TO_PLAYER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerFooterGradientStyle$BlazeEndPositioning = gradientEndMap;
        int[] positionReferenceMap = new int[InteractionPositionReference.values().length];
        try {
            // Literal indices again: the position reference enum needs at least two constants for
            // both writes to land.
            positionReferenceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionReferenceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] xPositionMap = new int[BlazeObjectXPosition.values().length];
        try {
            xPositionMap[BlazeObjectXPosition.START_TO_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.END_TO_END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.CENTER_X.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.START_TO_END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.END_TO_START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.CENTER_TO_START.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.CENTER_TO_END.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$interactions$models$ui$InteractionPositionReference = positionReferenceMap;
        int[] yPositionMap = new int[BlazeObjectYPosition.values().length];
        try {
            yPositionMap[BlazeObjectYPosition.TOP_TO_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.BOTTOM_TO_BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.CENTER_Y.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.TOP_TO_BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.BOTTOM_TO_TOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.CENTER_TO_TOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.CENTER_TO_BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$shared$models$BlazeObjectYPosition = yPositionMap;
        int[] headingSourceMap = new int[BlazeMomentsPlayerHeadingTextStyle.BlazeContentSource.values().length];
        try {
            headingSourceMap[BlazeMomentsPlayerHeadingTextStyle.BlazeContentSource.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            headingSourceMap[BlazeMomentsPlayerHeadingTextStyle.BlazeContentSource.SUBTITLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerHeadingTextStyle$BlazeContentSource = headingSourceMap;
        int[] bodySourceMap = new int[BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.values().length];
        try {
            bodySourceMap[BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bodySourceMap[BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.SUBTITLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bodySourceMap[BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.DESCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerBodyTextStyle$BlazeContentSource = bodySourceMap;
        int[] iconPositionMap = new int[BlazeMomentsPlayerCtaIconStyle.BlazeIconPositioning.values().length];
        try {
            iconPositionMap[BlazeMomentsPlayerCtaIconStyle.BlazeIconPositioning.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerCtaIconStyle$BlazeIconPositioning = iconPositionMap;
        int[] bottomAlignmentMap = new int[BlazeMomentsPlayerStyle.BlazeBottomComponentsAlignment.values().length];
        try {
            bottomAlignmentMap[BlazeMomentsPlayerStyle.BlazeBottomComponentsAlignment.RELATIVE_TO_CONTAINER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bottomAlignmentMap[BlazeMomentsPlayerStyle.BlazeBottomComponentsAlignment.RELATIVE_TO_PLAYER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bottomAlignmentMap[BlazeMomentsPlayerStyle.BlazeBottomComponentsAlignment.FIT_CTA_BELOW_PLAYER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerStyle$BlazeBottomComponentsAlignment = bottomAlignmentMap;
        // Entries keyed by ordinal() follow the constant itself, not its place in the enum.
        // Reordering the enum's constants therefore keeps each case number tied to the same
        // constant.
        int[] ctaPositioningMap = new int[BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.values().length];
        try {
            ctaPositioningMap[BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.CTA_BELLOW_BOTTOM_BUTTONS_BOX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ctaPositioningMap[BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.CTA_NEXT_TO_BOTTOM_BUTTONS_BOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerCtaStyle$BlazeCTAPositioning = ctaPositioningMap;
        int[] ctaAlignmentMap = new int[BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.values().length];
        try {
            ctaAlignmentMap[BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ctaAlignmentMap[BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ctaAlignmentMap[BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ctaAlignmentMap[BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.FULL_AVAILABLE_WIDTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // This is the last assignment, so class initialization ends here. Until it does, any other
        // thread that touches the class waits, so no switch reads a half-filled table.
        $SwitchMap$com$blaze$blazesdk$style$players$moments$BlazeMomentsPlayerCtaStyle$BlazeCTAHorizontalAlignment = ctaAlignmentMap;
    }
}

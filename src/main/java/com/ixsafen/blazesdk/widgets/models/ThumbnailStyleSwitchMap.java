/*
 * Builds two lookup arrays, indexed by ordinal, for switch statements over the two nested enums of
 * WidgetItemImageStyleRemoteDto. One covers thumbnail types and the other covers widget positions.
 * Each slot is filled in its own try block, so a constant missing at run time leaves only that
 * slot at 0.
 */
package com.ixsafen.blazesdk.widgets.models;

public abstract class ThumbnailStyleSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageStyleRemoteDto$BlazeThumbnailTypeDto;
    public static final int[] $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageStyleRemoteDto$BlazeWidgetPositionDto;

    static {
        // Thumbnail types map to 1 for SQUARE_ICON, 2 for VERTICAL_TWO_BY_THREE and 3 for CUSTOM.
        // Any other constant reads 0.
        int[] thumbnailMapping = new int[WidgetItemImageStyleRemoteDto.BlazeThumbnailTypeDto.values().length];
        try {
            thumbnailMapping[WidgetItemImageStyleRemoteDto.BlazeThumbnailTypeDto.SQUARE_ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            thumbnailMapping[WidgetItemImageStyleRemoteDto.BlazeThumbnailTypeDto.VERTICAL_TWO_BY_THREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            thumbnailMapping[WidgetItemImageStyleRemoteDto.BlazeThumbnailTypeDto.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageStyleRemoteDto$BlazeThumbnailTypeDto = thumbnailMapping;
        // The positions form a three-by-three grid numbered row by row, top to bottom, and start
        // to end within each row. The case number is (row - 1) * 3 + column. For example,
        // BOTTOM_CENTER is row 3, column 2, which gives 6 + 2 = 8.
        int[] positionMapping = new int[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.values().length];
        try {
            positionMapping[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.TOP_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionMapping[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionMapping[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.TOP_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positionMapping[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.CENTER_START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // CENTER is the middle cell, row 2 and column 2, so it gets 3 + 2 = 5.
            positionMapping[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            positionMapping[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.CENTER_END.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            positionMapping[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.BOTTOM_START.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            positionMapping[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.BOTTOM_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            positionMapping[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.BOTTOM_END.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Both arrays are filled in the same static block. The second field is assigned only after
        // the first, which is already complete.
        $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageStyleRemoteDto$BlazeWidgetPositionDto = positionMapping;
    }
}

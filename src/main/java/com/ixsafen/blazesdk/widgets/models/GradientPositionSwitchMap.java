/*
 * Maps BlazeGradientPositionDto ordinals to case numbers 1 to 3 for TOP, CENTER and BOTTOM, so
 * switch statements over that enum can index this array.
 */
package com.ixsafen.blazesdk.widgets.models;

public abstract class GradientPositionSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageGradientOverlayStyleRemoteDto$BlazeGradientPositionDto;

    static {
        int[] mapping = new int[WidgetItemImageGradientOverlayStyleRemoteDto.BlazeGradientPositionDto.values().length];
        // Each assignment is guarded separately. If a constant is missing at run time, the
        // NoSuchFieldError is swallowed, that slot stays 0, and the other constants still map.
        try {
            mapping[WidgetItemImageGradientOverlayStyleRemoteDto.BlazeGradientPositionDto.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WidgetItemImageGradientOverlayStyleRemoteDto.BlazeGradientPositionDto.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WidgetItemImageGradientOverlayStyleRemoteDto.BlazeGradientPositionDto.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageGradientOverlayStyleRemoteDto$BlazeGradientPositionDto = mapping;
    }
}

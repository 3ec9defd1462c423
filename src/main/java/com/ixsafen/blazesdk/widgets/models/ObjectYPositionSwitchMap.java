/*
 * Maps each ObjectYPositionRemoteDto constant's ordinal to a case number from 1 to 7, in the order
 * listed, so switch statements over that enum can index this array.
 */
package com.ixsafen.blazesdk.widgets.models;

public abstract class ObjectYPositionSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$widgets$models$ObjectYPositionRemoteDto;

    static {
        int[] mapping = new int[ObjectYPositionRemoteDto.values().length];
        // Slots start at 0, which matches no case. For example, TOP_TO_BOTTOM gets 4 at its own
        // ordinal, whatever its position in the enum.
        try {
            mapping[ObjectYPositionRemoteDto.BOTTOM_TO_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each constant is guarded separately, so a NoSuchFieldError for one leaves only that slot
        // at 0.
        try {
            mapping[ObjectYPositionRemoteDto.TOP_TO_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ObjectYPositionRemoteDto.BOTTOM_TO_BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ObjectYPositionRemoteDto.TOP_TO_BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ObjectYPositionRemoteDto.CENTER_TO_TOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ObjectYPositionRemoteDto.CENTER_Y.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ObjectYPositionRemoteDto.CENTER_TO_BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$widgets$models$ObjectYPositionRemoteDto = mapping;
    }
}

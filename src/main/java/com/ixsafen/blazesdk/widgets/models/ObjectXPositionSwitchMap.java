/*
 * Maps each ObjectXPositionRemoteDto constant's ordinal to a case number from 1 to 7, in the order
 * listed, so switch statements over that enum can index this array.
 */
package com.ixsafen.blazesdk.widgets.models;

public abstract class ObjectXPositionSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$widgets$models$ObjectXPositionRemoteDto;

    static {
        int[] mapping = new int[ObjectXPositionRemoteDto.values().length];
        // The array is indexed by ordinal, not by case number. For example, a lookup for CENTER_X
        // reads the slot at CENTER_X.ordinal() and gets 5, wherever CENTER_X sits in the enum.
        try {
            mapping[ObjectXPositionRemoteDto.START_TO_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Every assignment has its own try block, so one constant missing at run time leaves only
        // its own slot at 0.
        try {
            mapping[ObjectXPositionRemoteDto.START_TO_END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ObjectXPositionRemoteDto.END_TO_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ObjectXPositionRemoteDto.END_TO_END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ObjectXPositionRemoteDto.CENTER_X.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ObjectXPositionRemoteDto.CENTER_TO_START.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ObjectXPositionRemoteDto.CENTER_TO_END.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$widgets$models$ObjectXPositionRemoteDto = mapping;
    }
}

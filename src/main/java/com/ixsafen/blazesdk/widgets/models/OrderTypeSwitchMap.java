/*
 * Maps the eight OrderTypeRemoteDto constants to case numbers 1 through 8, from MANUAL to RANDOM,
 * so switch statements over that enum can index this array by ordinal.
 */
package com.ixsafen.blazesdk.widgets.models;

public abstract class OrderTypeSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$widgets$models$OrderTypeRemoteDto;

    static {
        int[] mapping = new int[OrderTypeRemoteDto.values().length];
        try {
            // Any enum constant not assigned here keeps slot value 0 and matches no numbered case.
            // For example, RANDOM reads 8, and an unlisted constant reads 0.
            mapping[OrderTypeRemoteDto.MANUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each try block is independent, so a constant missing at run time skips only its own
        // assignment.
        try {
            mapping[OrderTypeRemoteDto.RECENTLY_UPDATED_FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderTypeRemoteDto.RECENTLY_UPDATED_LAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderTypeRemoteDto.A_TO_Z.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderTypeRemoteDto.Z_TO_A.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderTypeRemoteDto.RECENTLY_CREATED_FIRST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderTypeRemoteDto.RECENTLY_CREATED_LAST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderTypeRemoteDto.RANDOM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$widgets$models$OrderTypeRemoteDto = mapping;
    }
}

/*
 * Lookup array for switching on AdvancedOrderTypeRemoteDto. LIVE_FIRST's ordinal maps to 1, and
 * every other constant reads 0, which matches no numbered case.
 */
package com.ixsafen.blazesdk.widgets.models;

public abstract class AdvancedOrderTypeSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$widgets$models$AdvancedOrderTypeRemoteDto;

    static {
        int[] mapping = new int[AdvancedOrderTypeRemoteDto.values().length];
        try {
            mapping[AdvancedOrderTypeRemoteDto.LIVE_FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$widgets$models$AdvancedOrderTypeRemoteDto = mapping;
    }
}

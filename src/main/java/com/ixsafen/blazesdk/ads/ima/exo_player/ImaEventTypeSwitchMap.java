/*
 * Static table from a BlazeIMAHandlerEventType ordinal to the case number that ImaEventCollector
 * switches on: AD_STARTED 1, ALL_ADS_COMPLETED 2, and every other constant 0.
 */
package com.ixsafen.blazesdk.ads.ima.exo_player;

import com.ixsafen.blazesdk.ads.ima.BlazeIMAHandlerEventType;

// Ordinal lookup table for switches over BlazeIMAHandlerEventType.
public abstract class ImaEventTypeSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$ads$ima$BlazeIMAHandlerEventType;

    static {
        // Sized by values() so every ordinal of the enum indexes in range, and unlisted constants
        // keep the default 0.
        int[] iArr = new int[BlazeIMAHandlerEventType.values().length];
        try {
            iArr[BlazeIMAHandlerEventType.AD_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BlazeIMAHandlerEventType.ALL_ADS_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$blaze$blazesdk$ads$ima$BlazeIMAHandlerEventType = iArr;
    }
}

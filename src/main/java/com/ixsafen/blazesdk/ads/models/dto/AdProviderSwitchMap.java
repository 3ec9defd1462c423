/*
 * Static table from an AdProviderDto ordinal to a case number, where the one listed constant gets
 * 1 and every other provider stays 0, the default case.
 */
package com.ixsafen.blazesdk.ads.models.dto;

// Ordinal lookup table for switches over AdProviderDto.
public abstract class AdProviderSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$ads$models$dto$AdProviderDto;

    static {
        int[] iArr = new int[AdProviderDto.values().length];
        try {
            iArr[AdProviderDto.ANIVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$blaze$blazesdk$ads$models$dto$AdProviderDto = iArr;
    }
}

/*
 * Static table from an AdInfoType ordinal to a case number: CUSTOM_NATIVE 1, IMA 2, and all other
 * constants 0. The numbering is the reverse of the AdInfoType table in AdsConfigSwitchMap.
 */
package com.ixsafen.blazesdk.ads.models.dto;

import com.ixsafen.blazesdk.ads.models.ui.AdInfoType;

// Ordinal lookup table for switches over AdInfoType.
public abstract class AdInfoTypeSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$ads$models$ui$AdInfoType;

    static {
        int[] iArr = new int[AdInfoType.values().length];
        try {
            iArr[AdInfoType.CUSTOM_NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdInfoType.IMA.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$blaze$blazesdk$ads$models$ui$AdInfoType = iArr;
    }
}

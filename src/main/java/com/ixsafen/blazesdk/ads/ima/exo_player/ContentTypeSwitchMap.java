/*
 * Builds a static table that turns a ContentType ordinal into a case number: VIDEO 1, STORY 2,
 * MOMENT 3, and 0 for any other constant.
 */
package com.ixsafen.blazesdk.ads.ima.exo_player;

import com.ixsafen.blazesdk.analytics.enums.ContentType;

// Ordinal lookup table for switches over ContentType.
public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$analytics$enums$ContentType;

    static {
        int[] iArr = new int[ContentType.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError, which is swallowed and leaves that slot 0.
        try {
            iArr[ContentType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContentType.STORY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ContentType.MOMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$com$blaze$blazesdk$analytics$enums$ContentType = iArr;
    }
}

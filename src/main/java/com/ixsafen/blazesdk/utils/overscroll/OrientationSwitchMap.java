/*
 * Builds a lookup array sized to the number of OverscrollOrientation constants, which switch
 * statements over that enum use. Each slot is filled in its own try block, and any slot left unset
 * stays 0.
 */
package com.ixsafen.blazesdk.utils.overscroll;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$utils$overscroll$OverscrollOrientation;

    static {
        int[] mapping = new int[OverscrollOrientation.values().length];
        try {
            OverscrollOrientation orientation = OverscrollOrientation.HORIZONTAL;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OverscrollOrientation orientation = OverscrollOrientation.HORIZONTAL;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        // The field is published only after both slots are written.
        $SwitchMap$com$blaze$blazesdk$utils$overscroll$OverscrollOrientation = mapping;
    }
}

/*
 * Holds one table that maps BlazeViewType ordinals to case numbers and is built once at class
 * initialization: GRID_VIEW gives 1, ROW_VIEW gives 2, and any other ordinal gives 0.
 */
package com.ixsafen.blazesdk.widgets.skeletons;

import com.ixsafen.blazesdk.style.widgets.BlazeViewType;

/**
 * <p>Switch lookup table for {@link BlazeViewType} ordinals.</p>
 */
public abstract class SkeletonViewTypeMapping {
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeViewType;

    static {
        int[] is = new int[BlazeViewType.values().length];
        try {
            is[BlazeViewType.GRID_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlazeViewType.ROW_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$widgets$BlazeViewType = is;
    }
}

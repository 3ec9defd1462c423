/*
 * Builds the BlazeViewType table that the adapters switch on, once at class initialization:
 * GRID_VIEW gives 1 and ROW_VIEW 2, and a constant that can't be resolved leaves its slot at 0.
 */
package com.ixsafen.blazesdk.widgets.ui.adapters;

import com.ixsafen.blazesdk.style.widgets.BlazeViewType;

/**
 * Switch lookup table for {@link BlazeViewType} ordinals used by the adapters.
 */
public abstract class AdapterViewTypeMapping {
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

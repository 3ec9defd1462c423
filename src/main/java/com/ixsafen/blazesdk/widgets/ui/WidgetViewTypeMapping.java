/*
 * Builds a table once, at class initialization, that maps BlazeViewType ordinals to case numbers
 * for widget switches: GRID_VIEW is 1, ROW_VIEW is 2, and an unset ordinal stays 0.
 */
package com.ixsafen.blazesdk.widgets.ui;

import com.ixsafen.blazesdk.style.widgets.BlazeViewType;

/**
 * <p>Switch lookup table for {@link BlazeViewType} ordinals used by the widgets.</p>
 */
public abstract class WidgetViewTypeMapping {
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

/*
 * Builds, at class load, a table from a BlazeWidgetItemClickHandlerState ordinal to a case number:
 * HANDLED_BY_APP maps to 1, SDK_SHOULD_HANDLE maps to 2, and every other constant maps to 0.
 */
package com.ixsafen.blazesdk.features.stories.widgets.base;

import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState;

public abstract class WidgetClickStateSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$delegates$models$BlazeWidgetItemClickHandlerState;

    static {
        int[] is = new int[BlazeWidgetItemClickHandlerState.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            is[BlazeWidgetItemClickHandlerState.HANDLED_BY_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlazeWidgetItemClickHandlerState.SDK_SHOULD_HANDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$delegates$models$BlazeWidgetItemClickHandlerState = is;
    }
}

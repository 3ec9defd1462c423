/*
 * Fills, at class load, an array indexed by BlazeWidgetItemClickHandlerState ordinal, with 1 for
 * HANDLED_BY_APP, 2 for SDK_SHOULD_HANDLE and 0 for any other constant.
 */
package com.ixsafen.blazesdk.features.stories.widgets.viewmodels;

import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState;

public abstract class ClickHandlerStateSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$delegates$models$BlazeWidgetItemClickHandlerState;

    static {
        int[] is = new int[BlazeWidgetItemClickHandlerState.values().length];
        // A missing constant throws NoSuchFieldError inside its own try, which leaves that slot at
        // 0 without stopping the other entry.
        try {
            is[BlazeWidgetItemClickHandlerState.HANDLED_BY_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlazeWidgetItemClickHandlerState.SDK_SHOULD_HANDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$delegates$models$BlazeWidgetItemClickHandlerState = is;
    }
}

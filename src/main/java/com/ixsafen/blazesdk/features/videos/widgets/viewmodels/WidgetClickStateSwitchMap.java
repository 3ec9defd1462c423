/*
 * Builds, at class load, a table indexed by BlazeWidgetItemClickHandlerState ordinal in which
 * HANDLED_BY_APP gives case 1 and SDK_SHOULD_HANDLE gives case 2.
 */
package com.ixsafen.blazesdk.features.videos.widgets.viewmodels;

import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState;

/**
 * Switch lookup table for {@link BlazeWidgetItemClickHandlerState} values.
 */
public abstract class WidgetClickStateSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$delegates$models$BlazeWidgetItemClickHandlerState;

    static {
        // A constant missing at run time throws NoSuchFieldError only inside its own try, so its
        // slot stays 0 and matches no case.
        int[] map = new int[BlazeWidgetItemClickHandlerState.values().length];
        try {
            map[BlazeWidgetItemClickHandlerState.HANDLED_BY_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlazeWidgetItemClickHandlerState.SDK_SHOULD_HANDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$delegates$models$BlazeWidgetItemClickHandlerState = map;
    }
}

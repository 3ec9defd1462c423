/*
 * Describes one ad break and dispatches its events; start time and skip offset are primitive,
 * while the ad list, duration and end time may be null.
 */
package com.valsafen.android.api.verizonmedia.ads;

import androidx.annotation.Nullable;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakEvent;

public interface VerizonMediaAdBreak extends EventDispatcher<VerizonMediaAdBreakEvent> {

    @Nullable
    VerizonMediaAdList getAds();

    @Nullable
    Double getDuration();

    @Nullable
    Double getEndTime();

    double getSkipOffset();

    double getStartTime();
}

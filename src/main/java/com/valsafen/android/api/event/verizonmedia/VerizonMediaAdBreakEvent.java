package com.valsafen.android.api.event.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdBreak;

/**
 * Verizon media redirect ad break event
 */
public interface VerizonMediaAdBreakEvent extends VerizonMediaEvent {
    /**
     * Get the ad break object, related to the verizon media redirect ad break event.
     *
     * @return the ad break object.
     */
    @NonNull
    VerizonMediaAdBreak getAdBreak();
}

/*
 * Event carrying the Verizon media ad break that the ADD_ADBREAK or REMOVE_ADBREAK event types add
 * or remove.
 */
package com.valsafen.android.api.event.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdBreak;

public interface VerizonMediaAdBreakListEvent extends VerizonMediaEvent {
    @NonNull
    VerizonMediaAdBreak getAdBreak();
}

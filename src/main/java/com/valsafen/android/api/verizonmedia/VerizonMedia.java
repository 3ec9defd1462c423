/*
 * Dispatches VerizonMediaResponseEvent events and gives access, through getAds, to the ad breaks,
 * current ads and skip control.
 */
package com.valsafen.android.api.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaResponseEvent;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAds;

public interface VerizonMedia extends EventDispatcher<VerizonMediaResponseEvent> {
    @NonNull
    VerizonMediaAds getAds();
}

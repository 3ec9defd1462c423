/*
 * Event carrying the Verizon media ad that the REMOVE_AD event type removes from the preloaded
 * ads.
 */
package com.valsafen.android.api.event.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAd;

public interface VerizonMediaAdListEvent extends VerizonMediaEvent {
    @NonNull
    VerizonMediaAd getAd();
}

/*
 * Adds two VOD-only extras to the base preplay response, an ads description and an interstitial
 * URL, each possibly null.
 */
package com.valsafen.android.api.verizonmedia.reponses;

import androidx.annotation.Nullable;

import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAds;

public interface VerizonMediaPreplayVodResponse extends VerizonMediaPreplayBaseResponse {

    // Ads
    @Nullable
    VerizonMediaResponseVodAds getAds();

    //Interstitial Url
    @Nullable
    String getInterstitialURL();
}

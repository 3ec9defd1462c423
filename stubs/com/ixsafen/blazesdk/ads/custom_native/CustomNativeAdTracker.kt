// Stand-in for the SDK's custom native ad tracker (its ad service is not in the tree): it keeps the ads
// reported as viewed and reports them nowhere.
package com.ixsafen.blazesdk.ads.custom_native

import com.ixsafen.blazesdk.ads.custom_native.models.BlazeGoogleCustomNativeAdModel

internal class CustomNativeAdTracker {
    val viewed = mutableListOf<BlazeGoogleCustomNativeAdModel>()

    fun trackAdView(ad: BlazeGoogleCustomNativeAdModel) {
        viewed.add(ad)
    }

    // A click, pause or play of the ad shown: its ad service would report it.
    fun trackClick() {}
    fun trackPause() {}
    fun trackPlay() {}
}

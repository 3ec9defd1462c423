/*
 * A single process-wide deque: storeAd adds at the tail, so the oldest stored ad sits at the head
 * of storedAds.
 */
package com.ixsafen.blazesdk.ads.custom_native.repository

import com.ixsafen.blazesdk.ads.custom_native.models.BlazeGoogleCustomNativeAdModel

/** Loaded ads a player could not show where they were loaded, kept for a later slot. */
internal object CustomNativeAdRepository {
    val storedAds = ArrayDeque<BlazeGoogleCustomNativeAdModel>()

    fun storeAd(ad: BlazeGoogleCustomNativeAdModel) {
        storedAds.addLast(ad)
    }
}

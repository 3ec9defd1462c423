/*
 * Videos add a fixed-percentage placement to first-available and none.
 */
package com.ixsafen.blazesdk.ads.models.ui

/** Which ads configuration the videos player takes its ads from. */
enum class BlazeVideosAdsConfigType {
    FIRST_AVAILABLE_ADS_CONFIG,
    FIXED_PERCENTAGES,
    NONE,
}

/*
 * Besides first-available and none, moments choose an every-X placement.
 */
package com.ixsafen.blazesdk.ads.models.ui

/** Which ads configuration the moments player takes its ads from. */
enum class BlazeMomentsAdsConfigType {
    FIRST_AVAILABLE_ADS_CONFIG,
    EVERY_X_MOMENTS,
    NONE,
}

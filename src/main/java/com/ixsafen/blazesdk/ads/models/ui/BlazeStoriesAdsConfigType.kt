/*
 * Stories add every-X and fixed-page-index placements to first-available and none.
 */
package com.ixsafen.blazesdk.ads.models.ui

/** Which ads configuration the stories player takes its ads from. */
enum class BlazeStoriesAdsConfigType {
    FIRST_AVAILABLE_ADS_CONFIG,
    EVERY_X_STORIES,
    FIXED_PAGES_INDEX,
    NONE,
}

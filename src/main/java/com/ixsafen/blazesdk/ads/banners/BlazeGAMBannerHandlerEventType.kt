/*
 * Declaration order fixes the ordinals: AD_REQUESTED is 0 and AD_CLICKED is 3.
 */
package com.ixsafen.blazesdk.ads.banners

/** The events a GAM banner ad reports. */
enum class BlazeGAMBannerHandlerEventType {
    AD_REQUESTED,
    AD_LOADED,
    AD_IMPRESSION,
    AD_CLICKED,
}

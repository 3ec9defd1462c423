/*
 * Ordinals follow this order, from AD_REQUESTED at 0 to ALL_ADS_COMPLETED at 12;
 * ImaHandlerEventTypeSwitchMap indexes by them.
 */
package com.ixsafen.blazesdk.ads.ima

/** The events an IMA ad reports, in the order an ad goes through them. */
enum class BlazeIMAHandlerEventType {
    AD_REQUESTED,
    AD_LOADED,
    AD_STARTED,
    AD_FIRST_QUARTILE,
    AD_MIDPOINT,
    AD_THIRD_QUARTILE,
    AD_PAUSED,
    AD_RESUMED,
    AD_TAPPED,
    AD_CLICKED,
    AD_SKIPPED,
    AD_COMPLETED,
    ALL_ADS_COMPLETED,
}

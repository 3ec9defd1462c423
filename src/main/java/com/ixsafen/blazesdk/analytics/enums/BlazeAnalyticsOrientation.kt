/*
 * Orientation before and after a rotation, in video analytics props.
 */
package com.ixsafen.blazesdk.analytics.enums

enum class BlazeAnalyticsOrientation {
    PORTRAIT,
    LANDSCAPE,
}

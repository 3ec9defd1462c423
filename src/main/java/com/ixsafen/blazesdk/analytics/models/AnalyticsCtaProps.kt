/*
 * Video analytics props carry it as their cta entry; seconds may be null.
 */
package com.ixsafen.blazesdk.analytics.models

/** How the CTA was configured to show, and for how many seconds after the overlay hid. */
data class AnalyticsCtaProps(val configType: CtaConfigType, val seconds: Int?) {
    enum class CtaConfigType {
        AlwaysVisible,
        VisibleAfterOverlayHidden,
    }
}

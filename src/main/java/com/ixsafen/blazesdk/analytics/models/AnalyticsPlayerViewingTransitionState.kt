/*
 * Video analytics props carry it as viewing_transition; either mode may be null.
 */
package com.ixsafen.blazesdk.analytics.models

/** The player's viewing mode before and after a transition. */
data class AnalyticsPlayerViewingTransitionState(
    val currentViewingMode: PlayerViewingMode?,
    val nextViewingMode: PlayerViewingMode?,
) {
    enum class PlayerViewingMode {
        INLINE,
        FULL_SCREEN,
    }
}

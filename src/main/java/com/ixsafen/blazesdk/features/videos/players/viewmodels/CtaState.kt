/*
 * Exactly one of these holds for the current video's CTA at any time.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

/** Where the current video's CTA stands: shown, counting down to its dismissal, or dismissed. */
internal enum class CtaState {
    CTA_VISIBLE,
    CTA_SCHEDULED_TO_DISMISS,
    CTA_DISMISSED,
}

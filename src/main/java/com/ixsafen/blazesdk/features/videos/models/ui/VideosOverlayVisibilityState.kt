/*
 * Holds visibility flags for the overlay, CTA, seekbar and replay control; only the replay flag
 * can change after construction.
 */
package com.ixsafen.blazesdk.features.videos.models.ui

internal data class VideosOverlayVisibilityState(
    val shouldShowOverlay: Boolean,
    val shouldShowCta: Boolean,
    val shouldShowSeekbar: Boolean,
    var shouldShowReplay: Boolean
) {
    companion object
}

/*
 * Bundles a media item's renditions with its media format.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

internal data class ContentModel(
    val renditions: List<RenditionsModel>,
    val mediaType: MediaFormat
)

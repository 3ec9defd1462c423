/*
 * Holds one caption file with a URL that cannot be null.
 */
package com.ixsafen.blazesdk.closed_captions.models.ui

internal data class ClosedCaptionFileModel(
    val url: String,
    val fileSize: Float?,
)

package com.ixsafen.blazesdk.players.models

import android.graphics.Bitmap

/**
 * Represents a record of media viewing, containing information about the last viewed item and its playing position.
 */
data class MediaViewingRecord(
    val lastViewedItemId: String,
    val lastViewedItemIndex: Int,
    val lastViewedItemPlayingPosition: Long,
    val previewImageUrl: String?,
    val lastSnapshotOfLastViewedItemBitmap: Bitmap?
)

package com.ixsafen.blazesdk.features.moments.models.local

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The user's like of one moment, keyed by moment id: a second insert for the same moment is refused, and the
 * flag is changed in place.
 */
@Keep
@Entity(tableName = "moments_liked_status")
internal data class MomentLikedStatus(
    @ColumnInfo(name = "moment_id") @PrimaryKey
    val momentId: String,
    @ColumnInfo(name = "is_liked")
    val isLiked: Boolean,
)

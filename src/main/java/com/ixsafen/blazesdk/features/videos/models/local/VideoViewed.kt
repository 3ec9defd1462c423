/*
 * Room entity that records viewing state per video in table videos_viewed, keyed by video_id so
 * each video has one row. It implements ActivitySyncable. isSynced is its only var, so it can be
 * changed on an existing instance while the other columns stay fixed.
 */
package com.ixsafen.blazesdk.features.videos.models.local

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ixsafen.blazesdk.user_activity.models.ActivitySyncable

@Keep
@Entity(tableName = "videos_viewed")
data class VideoViewed(
    @ColumnInfo(name = "video_id") @PrimaryKey
    val videoId: String,
    @ColumnInfo(name = "is_synced")
    override var isSynced: Boolean,
    @ColumnInfo(name = "last_viewed_ms")
    val lastViewedMs: Float,
    @ColumnInfo(name = "is_read")
    val isRead: Boolean
) : ActivitySyncable {
    /**
     * Prints every column, with isSynced as it stands at the moment of the call.
     */
    override fun toString(): String =
        StringBuilder()
            .append("VideoViewed(")
            .append("videoId=$videoId, ")
            .append("isSynced=$isSynced, ")
            .append("lastViewedMs=$lastViewedMs, ")
            .append("isRead=$isRead")
            .append(")")
            .toString()
}

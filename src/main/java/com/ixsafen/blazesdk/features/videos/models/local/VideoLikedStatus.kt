/*
 * Room entity that keeps one liked flag per video in table videos_liked_status; video_id is the
 * primary key, so each video has at most one row.
 */
package com.ixsafen.blazesdk.features.videos.models.local

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "videos_liked_status")
data class VideoLikedStatus(
    @ColumnInfo(name = "video_id") @PrimaryKey
    val videoId: String,
    @ColumnInfo(name = "is_liked")
    val isLiked: Boolean
) {
    /**
     * Builds the same ClassName(field=value, ...) layout that a data class generates by default.
     */
    override fun toString(): String =
        StringBuilder()
            .append("VideoLikedStatus(")
            .append("videoId=$videoId, ")
            .append("isLiked=$isLiked")
            .append(")")
            .toString()
}

/*
 * Room entity for one story page and its read flag, linked by foreign key to a stored story.
 */
package com.ixsafen.blazesdk.features.stories.models.local

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "pages",
    foreignKeys = [
        ForeignKey(
            entity = StoryLocal::class,
            parentColumns = ["id"],
            childColumns = ["storyId"],
        ),
    ],
)
/**
 * Each page's storyId points at a stories id, the column StoryWithPages groups on.
 */
internal data class PageLocal(
    @PrimaryKey val id: String,
    val is_read: Boolean,
    val storyId: String,
)

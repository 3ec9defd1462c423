/*
 * Room relation result that pairs a story with every page whose storyId equals that story's id.
 */
package com.ixsafen.blazesdk.features.stories.models.local

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

@Keep
internal data class StoryWithPages(
    @Embedded val story: StoryLocal,
    @Relation(
        parentColumn = "id",
        entityColumn = "storyId",
    )
    val pages: List<PageLocal>,
)

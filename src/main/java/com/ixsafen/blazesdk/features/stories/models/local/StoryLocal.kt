/*
 * Room entity holding only a story's id, the parent row that pages reference.
 */
package com.ixsafen.blazesdk.features.stories.models.local

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "stories")
internal data class StoryLocal(@PrimaryKey val id: String)

/*
 * Room entity that stores, for each page, its story and whether that status has been synced,
 * exposed through ActivitySyncable.
 */
package com.ixsafen.blazesdk.features.stories.models.local

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixsafen.blazesdk.user_activity.models.ActivitySyncable

@Keep
@Entity(tableName = "stories_pages_status")
internal data class StoryPageStatus(
    @PrimaryKey @ColumnInfo(name = "page_id") val pageId: String,
    @ColumnInfo(name = "story_id") var storyId: String,
    @ColumnInfo(name = "is_synced") override var isSynced: Boolean,
) : ActivitySyncable

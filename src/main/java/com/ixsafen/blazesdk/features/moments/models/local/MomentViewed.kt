package com.ixsafen.blazesdk.features.moments.models.local

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixsafen.blazesdk.user_activity.models.ActivitySyncable

/**
 * A moment the user has viewed, keyed by moment id; isSynced is set once the view has been sent with the
 * user's activity.
 */
@Keep
@Entity(tableName = "moments_viewed")
internal data class MomentViewed(
    @ColumnInfo(name = "moment_id") @PrimaryKey
    val momentId: String,
    @ColumnInfo(name = "is_read")
    val isRead: Boolean,
    @ColumnInfo(name = "is_synced")
    override var isSynced: Boolean = false,
) : ActivitySyncable

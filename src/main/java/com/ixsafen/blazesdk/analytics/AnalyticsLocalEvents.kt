package com.ixsafen.blazesdk.analytics

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A track event waiting to be sent: its JSON body ([request]); id 0 lets the database assign one. */
@Entity(tableName = "analytics_track")
data class AnalyticsTrackLocal(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val request: String?,
    val response: String?,
    @ColumnInfo(name = "type") val eventType: String?,
)

/** The same, journaled while the user is not tracked. */
@Entity(tableName = "analytics_do_not_track")
data class AnalyticsDoNotTrackLocal(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val request: String?,
    val response: String?,
    @ColumnInfo(name = "type") val eventType: String?,
)

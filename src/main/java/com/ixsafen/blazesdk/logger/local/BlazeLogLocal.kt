package com.ixsafen.blazesdk.logger.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixsafen.blazesdk.app_configurations.models.logger.LogLevel

/** A log waiting to be sent: its JSON body ([request]). */
@Entity(tableName = BlazeLogDao.TABLE)
internal data class BlazeLogLocal(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val request: String,
    val level: LogLevel,
    @ColumnInfo(name = "reporting_timestamp") val reportingTimestamp: String?,
    @ColumnInfo(name = "is_save_only_local") val isSaveOnlyLocal: Boolean,
    @ColumnInfo(name = "api_scheme_version") val apiSchemeVersion: String?,
)

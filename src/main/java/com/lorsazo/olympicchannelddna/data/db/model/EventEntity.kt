/*
 * Defines the Room table row for one tracked event, keyed by messageId so that a repeated
 * messageId names the same row. isSent is the only status column the DAO filters on, and
 * properties and traits are stored through JsonConverters.
 */
package com.lorsazo.olympicchannelddna.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lorsazo.olympicchannelddna.data.db.JsonConverters
import java.util.Properties

/**
 * Room needs these converters to persist properties and traits, because a Properties object and a
 * Map are not column types it can store on its own.
 */
@TypeConverters(JsonConverters::class)
@Entity
data class EventEntity(
    @PrimaryKey
    @ColumnInfo(name = "messageId")
    val messageId: String = "",

    @ColumnInfo(name = "type")
    var type: String,

    @ColumnInfo(name = "anonymousId")
    var anonymousId: String = "",

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "event")
    var event: String? = null,

    @ColumnInfo(name = "userId")
    var userId: String? = null,

    @ColumnInfo(name = "integration")
    var integration: String? = null,

    @ColumnInfo(name = "originalTimestamp")
    var originalTimestamp: String = "",

    @ColumnInfo(name = "properties")
    var properties: Properties? = null,

    @ColumnInfo(name = "traits")
    var traits: Map<String, Any>? = null,

    @ColumnInfo(name = "isSent")
    var isSent: Int = 0, // We will use an integer to indicate the event's status (0 for not sent, 1 for sent)

    @ColumnInfo(name = "timestamp")
    var timestamp: String? = ""

)

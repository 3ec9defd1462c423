/*
 * Carries event progress counts and text for the medals domain; the properties are private, so
 * reads go through the getters.
 */
package com.priritra.olympics.components.domain.medals

import com.priritra.olympics.components.data.models.medals.EventInfoRemote
import java.io.Serializable

data class EventInfoEntity(
    private val totalEvents: Int = 0,
    private val lastEvents: String = "",
    private val dateTime: String = "",
    private val finishedEvents: Int = 0,
) : Serializable {

    fun getTotalEventCount(): Int = totalEvents

    fun getLastEventsText(): String = lastEvents

    fun getDateTimeText(): String = dateTime

    fun getFinishedEventCount(): Int = finishedEvents

    companion object {
        /**
         * Maps a possibly null remote model, using 0 or an empty string for a null remote or any
         * null field. For example, fromRemote(null) equals EventInfoEntity() and reports 0 total
         * events.
         */
        fun fromRemote(remote: EventInfoRemote?): EventInfoEntity = EventInfoEntity(
            totalEvents = remote?.totalEvents ?: 0,
            lastEvents = remote?.lastEvents ?: "",
            dateTime = remote?.dateTime ?: "",
            finishedEvents = remote?.finishedEvents ?: 0
        )
    }
}

/*
 * Holds one scheduled event unit: id, event and unit names, an order number, a Medal value and a
 * start date kept as raw text.
 */
package com.priritra.olympics.components.domain.schedules

import com.priritra.olympics.components.domain.enums.Medal

data class ScheduleEvent(
    private val eventId: String,
    private val eventName: String,
    private val eventUnitName: String,
    private val eventOrder: Int,
    private val medalFlag: Medal,
    private val startDate: String,
) {

    fun getEventIdentifier(): String = eventId
    fun getEventNameText(): String = eventName
    fun getEventOrderValue(): Int = eventOrder
    fun getEventUnitNameValue(): String = eventUnitName
    fun getMedalFlagValue(): Medal = medalFlag
    /**
     * The start date stays an unparsed String, so callers handle any parsing, formatting or
     * time-zone conversion.
     */
    fun getStartDateValue(): String = startDate

    /**
     * The printed label reads ScheduleEventEntity, not the class name.
     */
    override fun toString(): String {
        return "ScheduleEventEntity(eventId=$eventId, eventName=$eventName, eventUnitName=$eventUnitName, " +
                "eventOrder=$eventOrder, medalFlag=$medalFlag, startDate=$startDate)"
    }
}

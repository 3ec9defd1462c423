/*
 * Converts a remote discipline listing into a ScheduleDiscipline, nesting each day and that day's
 * medal events as domain objects. Absent strings, flags, numbers and lists default to an empty
 * string, false, 0 or an empty list. toRemote returns null, so only the remote-to-entity direction
 * works.
 */
package com.priritra.olympics.components.data.api.mapper.schedules

import com.priritra.olympics.components.core.api.mapper.RemoteEntityMapper
import com.priritra.olympics.components.data.models.schedule.DisciplinesItemRemote
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.schedules.ScheduleDayEntity
import com.priritra.olympics.components.domain.schedules.ScheduleDiscipline
import com.priritra.olympics.components.domain.schedules.ScheduleEvent
import com.priritra.olympics.components.domain.schedules.ScheduleEventType

/**
 * Maps responses from the DisciplinesItemRemote.
 */
class DisciplinesItemMapper : RemoteEntityMapper<DisciplinesItemRemote, ScheduleDiscipline>() {
    override fun toEntity(remote: DisciplinesItemRemote): ScheduleDiscipline {
        // Null day entries and null events are still mapped, so they become default-filled entries
        // rather than being removed. A missing medalFlag is passed to Medal.fromRank as 0, whereas
        // DailyScheduleMapper passes it through as null. The day type is parsed from a possibly
        // null typeAlias.
        return ScheduleDiscipline(
            code = remote.code ?: "",
            name = remote.name ?: "",
            liveFlag = remote.liveFlag ?: false,
            days = remote.days?.map { day ->
                ScheduleDayEntity(
                    day = day?.dayAlias ?: "",
                    medalEvents = day?.medalEventsAlias?.map { event ->
                        ScheduleEvent(
                            eventId = event?.eventId ?: "",
                            eventName = event?.eventName ?: "",
                            eventUnitName = event?.eventUnitName ?: "",
                            eventOrder = event?.eventOrder ?: 0,
                            medalFlag = Medal.fromRank(event?.medalFlag ?: 0),
                            startDate = event?.startDate ?: ""
                        )
                    } ?: emptyList(),
                    type = ScheduleEventType.fromValue(day?.typeAlias)
                )
            } ?: emptyList()
        )
    }

    /**
     * Mapping back to the remote model is not supported.
     */
    override fun toRemote(entity: ScheduleDiscipline): DisciplinesItemRemote? = null
}

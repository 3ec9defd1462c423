/*
 * Turns schedule grid UI interactions from the components layer into parcelable ScheduleGridEvent
 * values for the results layer. One when over the interaction picks one of four event types and
 * copies the fields that tap needs into ScheduleGridCallbackValues. The mapper keeps no state, so
 * it can be called from anywhere and in any order.
 */
package com.priritra.olympics.results.models.schedulegrid

import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDay
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDiscipline
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDisciplineContextualMenu
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDisciplineDay
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridSealed
import com.priritra.olympics.results.models.ScheduleGridCallbackValues
import com.priritra.olympics.results.models.ScheduleGridMedalEventsCallbackValues

object ScheduleGridEventMapper {

    fun map(interaction: ScheduleGridSealed): ScheduleGridEvent {
        // With no else branch, this when expression compiles only while every interaction subtype
        // has a branch, so a new interaction type needs its own case here.
        return when (interaction) {
            is ClickOnDay -> TapOnDay(interaction.day)
            is ClickOnDiscipline -> {
                // Only the discipline code and name are copied; the other ScheduleGridCallbackValues
                // fields keep their defaults.
                val values = ScheduleGridCallbackValues(
                    disciplineCode = interaction.disciplineCode,
                    disciplineName = interaction.disciplineName
                )
                TapOnDiscipline(scheduleGridCallbackValues = values)
            }
            is ClickOnDisciplineContextualMenu -> {
                // Built the same way as the discipline tap; the two differ only in the event type
                // they wrap.
                val values = ScheduleGridCallbackValues(
                    disciplineCode = interaction.disciplineCode,
                    disciplineName = interaction.disciplineName
                )
                TapOnDisciplineContextualMenu(scheduleGridCallbackValues = values)
            }
            is ClickOnDisciplineDay -> {
                // Each medal event is flattened through its getters into plain callback values,
                // keeping list order; an empty list gives an empty medalsEvents.
                val medalEvents = interaction.medalsEvents.map {
                    ScheduleGridMedalEventsCallbackValues(
                        eventId = it.getEventIdentifier(),
                        eventName = it.getEventNameText(),
                        eventUnitName = it.getEventUnitNameValue(),
                        eventOrder = it.getEventOrderValue(),
                        medalFlag = it.getMedalFlagValue(),
                        startDate = it.getStartDateValue()
                    )
                }
                // Only the discipline-day tap carries the day, event type and medal events.
                val values = ScheduleGridCallbackValues(
                    disciplineCode = interaction.disciplineCode,
                    disciplineName = interaction.disciplineName,
                    olympicDay = interaction.olympicDay,
                    type = interaction.type.value,
                    medalsEvents = medalEvents
                )
                TapOnDisciplineDay(scheduleGridCallbackValues = values)
            }
        }
    }
}

package com.priritra.olympics.results.models.schedulegrid

import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDay
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDiscipline
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDisciplineContextualMenu
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDisciplineDay
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridSealed
import com.priritra.olympics.results.models.DisciplineScheduleValues
import com.priritra.olympics.results.models.MedalEventValues

object ScheduleGridEventMapper {

    /**
     * Turns a grid UI interaction into a Parcelable event holding only results-model values, so
     * receivers need no UI model types.
     */
    fun map(interaction: ScheduleGridSealed): ScheduleGridEvent {
        // This when needs no else only if ScheduleGridSealed is sealed; a new interaction subtype
        // then fails compilation here until it is mapped.
        return when (interaction) {
            is ClickOnDay -> TapOnDay(interaction.day)
            is ClickOnDiscipline -> {
                // Only position and sportName are copied; the other DisciplineScheduleValues
                // fields keep their defaults.
                val values = DisciplineScheduleValues(
                    position = interaction.position,
                    sportName = interaction.sportName
                )
                TapOnDiscipline(scheduleGridCallbackValues = values)
            }
            is ClickOnDisciplineContextualMenu -> {
                val values = DisciplineScheduleValues(
                    position = interaction.position,
                    sportName = interaction.sportName
                )
                TapOnDisciplineContextualMenu(scheduleGridCallbackValues = values)
            }
            is ClickOnDisciplineDay -> {
                // Copies each entry field by field into MedalEventValues, keeping list order; an
                // empty list maps to an empty list.
                val medalEvents = interaction.medalEventsSchedulePosition.map {
                    MedalEventValues(
                        eventIdentifier = it.eventIdentifier,
                        eventNameText = it.eventNameText,
                        eventUnitNameValue = it.eventUnitNameValue,
                        eventOrderValue = it.eventOrderValue,
                        medalFlagValue = it.medalFlagValue,
                        startDateValue = it.startDateValue
                    )
                }
                // Only the discipline-day tap carries language, URL alias and medal events.
                val values = DisciplineScheduleValues(
                    position = interaction.position,
                    sportName = interaction.sportName,
                    language = interaction.language,
                    url = interaction.disciplineUrlPartialPath.alias,
                    medalEventsSchedule = medalEvents
                )
                TapOnDisciplineDay(scheduleGridCallbackValues = values)
            }
        }
    }
}

/*
 * Translates tracker UI events into parcelable EventTrackerAction values, with one branch per
 * event type. Ids and display names are wrapped in callback value objects, while the schedule date
 * string and the login source pass straight through.
 */
package com.priritra.olympics.results.models.eventtracker

import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.DisciplineClickEvent
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.GoToScheduleClickEvent
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.ManageFavoritesInteraction
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.OnLogInRegister
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.OrganisationInteraction
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.TrackerEvent
import com.priritra.olympics.results.models.DisciplineCallbackValue
import com.priritra.olympics.results.models.OrganisationCallbackValue

object EventTrackerMapper {

    /**
     * The when has no else branch, so it compiles only while it covers every TrackerEvent subtype,
     * and a new subtype needs its own branch here. Both organisation and discipline clicks keep
     * organisationDisplayName.
     */
    fun toAction(interaction: TrackerEvent): EventTrackerAction = when (interaction) {
        is GoToScheduleClickEvent -> TapOnGoToSchedule(interaction.today)
        is OrganisationInteraction -> TapOnOrganisations(
            OrganisationCallbackValue(interaction.organisationId, interaction.organisationDisplayName)
        )
        is DisciplineClickEvent -> TapOnDisciplines(
            DisciplineCallbackValue(interaction.disciplineId, interaction.organisationDisplayName)
        )
        is ManageFavoritesInteraction -> ManageFavorites
        is OnLogInRegister -> LogInRegister(interaction.source)
    }
}

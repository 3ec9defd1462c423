/*
 * Action for a discipline tap, carrying its id and the organisation display name.
 */
package com.priritra.olympics.results.models.eventtracker

import com.priritra.olympics.results.models.DisciplineCallbackValue
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TapOnDisciplines(
    val value: DisciplineCallbackValue
): EventTrackerAction()

/*
 * Holds the display values for a schedule header and is a SealedContextualAction subtype; the
 * mapper fills it from callback values, deriving only the pictogram URL.
 */
package com.priritra.olympics.components.presentation.uimodels.contextual

import com.priritra.olympics.components.domain.enums.EventStatus

data class ScheduleHeaderUiModel(
    val pictogramImageUrl: String,
    val status: EventStatus,
    val statusDescription: String,
    val disciplineName: String,
    val eventUnitName: String,
    val venueDescription: String
) : SealedContextualAction()

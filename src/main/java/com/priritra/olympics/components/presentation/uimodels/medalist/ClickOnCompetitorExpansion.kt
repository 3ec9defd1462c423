/*
 * Event data pairing one athlete's medal entry with whether its row is now open.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

import com.priritra.olympics.components.domain.medals.MedalsAthleteEntity

data class ClickOnCompetitorExpansion(val medalsAthleteEntity: MedalsAthleteEntity, val isOpen: Boolean) :
    MedalistInteraction()

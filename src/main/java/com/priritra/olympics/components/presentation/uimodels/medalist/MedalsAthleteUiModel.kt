/*
 * Holds one athlete row for the medal lists. It keeps the domain entity next to display-ready
 * strings, stores the medal total as text, and gives an empty per-event list by default.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

import com.priritra.olympics.components.domain.medals.MedalsAthleteEntity

data class MedalsAthleteUiModel(
    override val id: String,
    override val name: String,

    val entity: MedalsAthleteEntity,
    val organisationCode: String,
    val organisationName: String,
    val flagUrl: String,
    val medalsNumberTotal: String,
    val guideNames: String,
    val events: List<MedalsEventUiModel> = emptyList()
) : MedalistItem(id, name)

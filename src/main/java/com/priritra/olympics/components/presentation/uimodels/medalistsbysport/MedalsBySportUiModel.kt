/*
 * Holds one sport row for the medalists list: its domain entity, two pictogram strings, and the
 * event rows nested beneath it.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.domain.medals.MedalsSportEntity

data class MedalsBySportUiModel(
    override val id: String,
    override val name: String,
    val entity: MedalsSportEntity,
    val pictogram: String,
    val pictogramBold: String,
    val events: List<MedalsEventBySportUiModel>,
) : MedalistsFilterItem(id, name)

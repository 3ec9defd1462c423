/*
 * Holds one event row under a sport, with its domain entity, an enabled flag and the winner rows
 * nested beneath it.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity

data class MedalsEventBySportUiModel(
    override val id: String,
    override val name: String,
    val entity: MedalsEventBySportEntity,
    val isEnabled: Boolean,
    val isFirst: Boolean = false,
    val winners: List<MedalsWinnerBySportUiModel>,
) : MedalistsFilterItem(id, name)

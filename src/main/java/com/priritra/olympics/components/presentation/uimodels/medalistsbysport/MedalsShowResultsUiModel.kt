/*
 * Wraps an event entity as a results entry whose name is empty and whose id is the entity id plus
 * " results", so id "X" gives "X results".
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity

internal data class MedalsShowResultsUiModel(
    val entity: MedalsEventBySportEntity,
) : MedalistsFilterItem(id = "${entity.id} results", name = "")

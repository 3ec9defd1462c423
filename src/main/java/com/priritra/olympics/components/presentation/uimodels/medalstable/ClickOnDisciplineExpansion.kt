/*
 * Medals-table event for toggling a discipline row, carrying the discipline and its open state.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.domain.medals.MedalsDisciplineEntity

data class ClickOnDisciplineExpansion(
    val medalsDisciplineEntity: MedalsDisciplineEntity,
    val isOpen: Boolean
): MedalsTableEvent()

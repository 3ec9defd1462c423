/*
 * Holds one discipline row of the medals table: its domain entity and the competitor rows shown
 * under it.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.domain.medals.MedalsDisciplineEntity

data class MedalsDisciplineUiModel(
    override val id: String,
    override val name: String,
    val entity: MedalsDisciplineEntity,
    val winners: List<MedalsCompetitorUiModel> = emptyList(),
    val isFirst: Boolean = false
) : IdNamedItem(id, name) {
    override fun toString(): String =
        "MedalsDisciplineUiModel(id=$id, name=" + name + ", entity=" + entity + ", winners=" + winners + ", isFirst=" + isFirst + ")"
}

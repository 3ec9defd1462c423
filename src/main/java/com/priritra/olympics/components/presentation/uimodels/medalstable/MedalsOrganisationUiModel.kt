/*
 * Holds one country or organisation row of the medals table: its entity, flag URL, medal counts to
 * show and nested discipline rows. getSortValueText chooses which rank text the row shows for the
 * current sort.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.domain.medals.MedalsItemEntity
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

data class MedalsOrganisationUiModel(
    override val id: String,
    override val name: String,
    val entity: MedalsOrganisationEntity,
    val flagUrl: String,
    val displayedMedalsNumber: MedalsItemEntity,
    val showFavorite: Boolean,
    val showTopDivider: Boolean = false,
    val disciplines: List<MedalsDisciplineUiModel> = emptyList()
) : IdNamedItem(id, name) {
    /**
     * Returns empty text when a filter is applied or the sort is neither ByTotal nor ByGold,
     * including null. With no filter, ByTotal gives entity.rankTotal and ByGold gives entity.rank.
     */
    fun getSortValueText(isFilterApplied: Boolean, sortingType: MedalsTableSortType?): String {
        return when {
            isFilterApplied -> ""
            sortingType is MedalsTableSortType.ByTotal -> entity.rankTotal.toString()
            sortingType is MedalsTableSortType.ByGold -> entity.rank.toString()
            else -> ""
        }
    }

    override fun toString(): String =
        "MedalsOrganisationUiModel(id=${id}, name=${name}, entity=${entity}, flagUrl=${flagUrl}, displayedMedalsNumber=${displayedMedalsNumber}, showFavorite=${showFavorite}, showTopDivider=${showTopDivider}, disciplines=${disciplines})"
}

/*
 * Models the four medal-table sort choices as vocabulary items, each with its own selection flag
 * and label key. listSortTypes builds the full option list with the chosen type marked selected,
 * and withSelection changes the flag on one option while keeping its type.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.core.vocabulary.VocabularyKey
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalsVocabularyItem
import com.priritra.olympics.components.vocabulary.UiLabelKey

sealed interface MedalsTableSortType : MedalsVocabularyItem {
    /**
     * Gold and total count as medal sorts, while alphabetical and protocol order do not.
     */
    fun isMedalSort(): Boolean = this is ByGold || this is ByTotal

    data class ByGold(
        override val isSelected: Boolean = true,
        override val value: VocabularyKey = UiLabelKey.MEDAL_TABLE_SORT_BY_GOLD_MEDALS
    ) : MedalsTableSortType

    data class ByTotal(
        override val isSelected: Boolean = false,
        override val value: VocabularyKey = UiLabelKey.MEDAL_TABLE_SORT_BY_TOTAL_MEDALS
    ) : MedalsTableSortType

    data class ByAlphabetical(
        override val isSelected: Boolean = false,
        override val value: VocabularyKey = UiLabelKey.MEDAL_TABLE_SORT_BY_ALPHABETICAL
    ) : MedalsTableSortType

    data class ByProtocolOrder(
        override val isSelected: Boolean = false,
        override val value: VocabularyKey = UiLabelKey.MEDAL_TABLE_SORT_BY_PROTOCOL_ORDER
    ) : MedalsTableSortType

    companion object {

        /**
         * ByGold defaults isSelected to true, so this value is already a selected gold sort.
         */
        val defaultSort: ByGold = ByGold()

        /**
         * Each branch calls its own data class copy, so the label key is kept and only the flag
         * changes.
         */
        fun MedalsTableSortType.withSelection(isSelected: Boolean): MedalsTableSortType = when (this) {
            is ByGold -> copy(isSelected = isSelected)
            is ByTotal -> copy(isSelected = isSelected)
            is ByAlphabetical -> copy(isSelected = isSelected)
            is ByProtocolOrder -> copy(isSelected = isSelected)
        }

        /**
         * The match is on type alone, so isSelected on the argument is ignored. A null argument
         * falls back to defaultSort and selects gold, and any other vocabulary item leaves every
         * entry unselected.
         */
        fun listSortTypes(type: MedalsVocabularyItem?): List<MedalsTableSortType> =
            (type ?: defaultSort).let { selected ->
                listOf<MedalsTableSortType>(
                    ByGold(selected is ByGold),
                    ByTotal(selected is ByTotal),
                    ByAlphabetical(selected is ByAlphabetical),
                    ByProtocolOrder(selected is ByProtocolOrder),
                )
            }
    }
}

/*
 * Defines the six sort choices for the medalist list, each pairing a selection flag with a
 * vocabulary label key. ByTotal is the only choice selected by default, and the companion's
 * default instance holds it. listAll rebuilds the whole set with at most one option marked, while
 * withSelection copies a single option with a new flag. Both build through constructors, so every
 * result carries its variant's default label key.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

import com.priritra.olympics.components.core.vocabulary.VocabularyKey
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalsVocabularyItem
import com.priritra.olympics.components.vocabulary.UiLabelKey

sealed interface MedalistSortOptions : MedalsVocabularyItem {

    data class ByTotal(
        override val isSelected: Boolean = true,
        override val value: VocabularyKey = UiLabelKey.MEDALISTS_SORT_BY_TOTAL_MEDALS,
    ) : MedalistSortOptions

    data class ByGold(
        override val isSelected: Boolean = false,
        override val value: VocabularyKey = UiLabelKey.MEDALISTS_SORT_BY_GOLD_MEDALS,
    ) : MedalistSortOptions

    data class BySilver(
        override val isSelected: Boolean = false,
        override val value: VocabularyKey = UiLabelKey.MEDALISTS_SORT_BY_SILVER_MEDALS,
    ) : MedalistSortOptions

    data class ByBronze(
        override val isSelected: Boolean = false,
        override val value: VocabularyKey = UiLabelKey.MEDALISTS_SORT_BY_BRONZE_MEDALS,
    ) : MedalistSortOptions

    data class ByAthleteNames(
        override val isSelected: Boolean = false,
        override val value: VocabularyKey = UiLabelKey.MEDALISTS_SORT_BY_ATHLETE_NAMES,
    ) : MedalistSortOptions

    data class ByNocs(
        override val isSelected: Boolean = false,
        override val value: VocabularyKey = UiLabelKey.MEDALISTS_SORT_BY_NOCS,
    ) : MedalistSortOptions

    companion object SortOptions {
        /**
         * Fallback choice used by listAll when it is given null.
         */
        val default: ByTotal = ByTotal()

        // Builds every option, marking only the one matching the given item (or the default) as selected
        fun listAll(type: MedalsVocabularyItem?): List<MedalistSortOptions> {
            // Matching is by class alone, so a passed option whose isSelected is false still marks
            // its type. A MedalsVocabularyItem that is none of these six classes leaves every
            // option unselected. For example, passing ByGold(isSelected = false) yields a list
            // where only ByGold is true.
            val selected = type ?: default
            return listOf(
                ByTotal(isSelected = selected is ByTotal),
                ByGold(isSelected = selected is ByGold),
                BySilver(isSelected = selected is BySilver),
                ByBronze(isSelected = selected is ByBronze),
                ByAthleteNames(isSelected = selected is ByAthleteNames),
                ByNocs(isSelected = selected is ByNocs),
            )
        }

        /**
         * Only isSelected is forwarded, so any custom label key on the receiver is dropped in
         * favour of the default. The when needs no else branch because the interface is sealed.
         */
        fun MedalistSortOptions.withSelection(isSelected: Boolean): MedalistSortOptions {
            return when (this) {
                is ByTotal -> ByTotal(isSelected)
                is ByGold -> ByGold(isSelected)
                is BySilver -> BySilver(isSelected)
                is ByBronze -> ByBronze(isSelected)
                is ByAthleteNames -> ByAthleteNames(isSelected)
                is ByNocs -> ByNocs(isSelected)
            }
        }

    }

}

/*
 * Holds the medal screen's filter choices as an immutable value, and builds every id and type list
 * below from the selected entries when the object is created. These are stored properties, not
 * getters, so a changed selection must go through copy() to recompute the derived lists and flags
 * together.
 */
package com.priritra.olympics.components.domain.filters

import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalsVocabularyItem

data class MedalsFilters(
    val selectedDisciplines: List<DisciplineFilterEntry> = emptyList(),
    val selectedEvents: Map<String, List<EventFilterEntry>> = emptyMap(),
    val selectedNocs: List<NocFilterEntry> = emptyList(),
    val selectedCategories: List<CategoryFilterEntry> = emptyList(),
    val selectedGenders: List<GenderFilterEntry> = emptyList(),
    val selectedDays: List<DayFilterEntry> = emptyList(),
    val sortingType: MedalsVocabularyItem? = null,
    val isExpandAllActive: Boolean = false,
) {
    // Events are not taken into account here
    val hasSelections: Boolean = selectedNocs.isNotEmpty() || selectedDisciplines.isNotEmpty() ||
        selectedCategories.isNotEmpty() || selectedGenders.isNotEmpty() || selectedDays.isNotEmpty()
    /**
     * Each id list keeps the order of its selected entries, and an empty selection gives an empty
     * list.
     */
    val nocIds: List<String> = selectedNocs.map { it.id }
    val disciplineIds: List<String> = selectedDisciplines.map { it.id }
    val categoryIds: List<String> = selectedCategories.map { it.id }
    val genderIds: List<String> = selectedGenders.map { it.id }
    val dayIds: List<String> = selectedDays.map { it.id }

    val categoryTypes: List<EventCategory> = selectedCategories.map { it.category }
    val genderTypes: List<Gender> = selectedGenders.map { it.gender }
    /**
     * Has the same value as hasSelections, so sortingType or isExpandAllActive alone never make
     * the filter active.
     */
    val isFilterActive: Boolean = hasSelections
}

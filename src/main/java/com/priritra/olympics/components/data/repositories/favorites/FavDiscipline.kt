/*
 * Pairs a discipline filter entry with a selection flag that defaults to unselected.
 */
package com.priritra.olympics.components.data.repositories.favorites

import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry

data class FavDiscipline(
    val filterEntry: DisciplineFilterEntry,
    val isSelected: Boolean = false
)

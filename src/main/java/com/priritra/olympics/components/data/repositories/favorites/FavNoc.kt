/*
 * Pairs a NOC filter entry with a selection flag that defaults to unselected.
 */
package com.priritra.olympics.components.data.repositories.favorites

import com.priritra.olympics.components.domain.filters.NocFilterEntry

data class FavNoc(
    val filterEntry: NocFilterEntry,
    val isSelected: Boolean = false
)

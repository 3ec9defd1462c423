/*
 * Pairs a pending medals filter with favorites UI state, both defaulting to freshly constructed
 * values when omitted.
 */
package com.priritra.olympics.components.data.repositories.medals

import com.priritra.olympics.components.domain.FavoriteUiEntity
import com.priritra.olympics.components.domain.filters.MedalsFilters

data class MedalsFilterUiEntity(
    val tempFilter: MedalsFilters = MedalsFilters(),
    val favorites: FavoriteUiEntity = FavoriteUiEntity()
)

/*
 * Carries a user's login type plus favorite NOC and discipline filter entries as one immutable
 * value.
 */
package com.priritra.olympics.components.domain

import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * Every field has a default, so FavoriteUiEntity() needs no arguments.
 */
data class FavoriteUiEntity(
    val userLoggedInType: UserLoggedInType? = null,
    val favoriteNocsList: List<NocFilterEntry> = emptyList(),
    val favoriteDisciplinesList: List<DisciplineFilterEntry> = emptyList()
)

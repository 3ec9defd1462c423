/*
 * Combines the in-progress medals filter with the user's favorite NOCs and disciplines into one UI
 * state, treating missing favorites as empty.
 */
package com.priritra.olympics.components.data.repositories.medals

import com.priritra.olympics.components.data.repositories.favorites.UserFavorites
import com.priritra.olympics.components.domain.FavoriteUiEntity
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * As a suspend function type, an instance can be passed wherever a suspend (MedalsFilters,
 * UserFavorites?) lambda is expected.
 */
internal class FavoritesFilterMapper : suspend (MedalsFilters, UserFavorites?) -> MedalsFilterUiEntity {
    override suspend operator fun invoke(
        tempFilter: MedalsFilters,
        favorites: UserFavorites?
    ): MedalsFilterUiEntity {
        val userType: UserLoggedInType? = favorites?.userLoggedInType
        // A null favorites object yields empty lists rather than nulls, while userType alone stays
        // null; events and athletes are not carried over.
        val nocFavorites: List<NocFilterEntry> =
            favorites?.nocs?.map { it.filterEntry } ?: emptyList()
        val disciplineFavorites =
            favorites?.disciplines?.map { it.filterEntry } ?: emptyList()

        return MedalsFilterUiEntity(
            tempFilter = tempFilter,
            favorites = FavoriteUiEntity(
                userLoggedInType = userType,
                favoriteNocsList = nocFavorites,
                favoriteDisciplinesList = disciplineFavorites,
            )
        )
    }
}

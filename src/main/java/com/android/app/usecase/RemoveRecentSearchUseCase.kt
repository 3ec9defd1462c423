/*
 * Removes a query from the stored recent searches and writes the remaining list back through
 * setFavorites.
 */
package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class RemoveRecentSearchUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository) {
    suspend fun removeRecentSearch(query: String) {
        val currentSearches = preferencesRepository.getSettings().recentSearch ?: emptyList()
        // Drops every equal entry; an absent query still rewrites the unchanged list.
        val updatedSearches = currentSearches.filter { it != query }
        preferencesRepository.setFavorites(updatedSearches)
    }
}

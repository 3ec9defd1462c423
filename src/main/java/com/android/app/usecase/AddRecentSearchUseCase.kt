package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class AddRecentSearchUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository) {
    suspend fun addRecentSearch(search: String) {
        val currentSearches = preferencesRepository.getSettings().recentSearch ?: emptyList()
        // Newest first, capped at 10 entries; the stored set keeps one of each, so a search already
        // present moves to the front.
        val updatedSearches = (listOf(search) + currentSearches).take(10)
        preferencesRepository.setFavorites(updatedSearches)
    }
}

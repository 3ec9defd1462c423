/*
 * Use case that keeps the favourite sports for one game mode, maps them to sport names and sends
 * those names to the preference repository.
 */
package com.android.app.usecase

import com.android.app.entity.FavouriteSportEntity
import com.android.app.entity.SportEntity
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

class SubscribeFavoriteSportsUseCase @Inject constructor(
    private val notificationRepository: UserPreferenceRepository,
) {
    suspend fun subscribeFavoriteSports(
        favSports: List<FavouriteSportEntity>,
        sportsList: List<SportEntity>,
        gamesMode: String,
    ) {
        // For example, favourites with codes A and B in mode X, where only A matches an
        // englishSlug, give a list with A's name; favourites with no match are dropped, and an
        // empty list is still sent.
        val topicNames = favSports.filter {
            it.gameType == gamesMode
        }.mapNotNull { favSports ->
            sportsList.find { it.englishSlug == favSports.ocsCode }?.name
        }
        notificationRepository.setFavoriteSports(topicNames)
    }
}

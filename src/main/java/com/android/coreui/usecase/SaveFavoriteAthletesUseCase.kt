/*
 * Resolves favourite athlete entities to athlete records and saves only their display names to the
 * user preferences.
 */
package com.android.coreui.usecase

import com.android.app.entity.FavouriteAthleteEntity
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Stores only the favorite athletes within the users preferences.
 */
class SaveFavoriteAthletesUseCase
    @Inject
    constructor(
        private val notificationRepository: UserPreferenceRepository,
        private val getAthleteData: LoadAthletesUseCase,
    ) {
        suspend fun updateFavoriteAthletes(favAthletes: List<FavouriteAthleteEntity>) {
            // A failed athlete lookup skips the update
            val athletes = try {
                // Takes just the first emission of the athlete Flow, looked up by each entity's
                // ocsCodeAlias.
                getAthleteData.loadAthletes(favAthletes.map { it.ocsCodeAlias }).first()
            } catch (e: Exception) {
                null
            }
            athletes?.let {
                // Only display names are persisted, so other athlete fields are dropped.
                notificationRepository.setFavoriteAthletes(it.map { it.displayName })
            }
        }
    }

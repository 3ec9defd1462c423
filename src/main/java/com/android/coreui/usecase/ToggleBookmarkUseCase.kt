package com.android.coreui.usecase

import com.android.app.entity.GamesEdition
import com.android.app.entity.competitionCode
import com.android.app.entity.gigya.BookmarkEvent
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRepository
import javax.inject.Inject

/**
 * Checks whether the given `rscCode` is bookmarked for the current games mode's competition
 * (Olympic when no mode is set) and calls the matching repository operation.
 */
class ToggleBookmarkUseCase @Inject constructor(
    private val repository: BookmarkRepository,
    private val configRepository: ConfigRepository,
) {
    suspend fun toggleBookmark(rscCode: String) {
        val configModel = configRepository.getConfigEntity()
        // With no games mode set, the competition falls back to the Olympic edition value.
        val competition = configModel.gamesMode?.competitionCode()
            ?: GamesEdition.Olympic.value
        // A bookmark counts only when both rscCode and competition match. The same code under
        // another competition is treated as absent.
        val existing = repository.getBookmarks().any {
            it.rscCode == rscCode && it.competitionCode == competition
        }
        // The event carries the same competition used for the lookup, so both repository calls
        // target that competition.
        val event = BookmarkEvent(competitionCode = competition, rscCode = rscCode)
        if (existing) repository.deleteBookmark(event) else repository.saveBookmark(event)
    }
}

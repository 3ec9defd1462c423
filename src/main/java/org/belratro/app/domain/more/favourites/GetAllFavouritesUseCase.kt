/*
 * Answers every kind in one List<ContentItem2> rather than a list per kind; unlike the per-kind
 * loaders, it takes a refresh flag.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.ContentItem2

/**
 * Loads all of the user's favourites (teams, sports, athletes, originals).
 */
interface GetAllFavouritesUseCase {
    suspend operator fun invoke(refresh: Boolean): Result<List<ContentItem2>>
}

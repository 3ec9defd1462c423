/*
 * Suspends while loading and returns every kind of favourite as ContentItem2, so teams, sports and
 * athletes share one list.
 */
package org.belratro.app.data.repository.repositories.more

import org.belratro.app.data.model.content.ContentItem2

/**
 * The user's favourites (teams, sports, athletes, ...); [forceRefresh] skips the cached list.
 */
interface FavouritesRepository {
    suspend fun getFavourites(forceRefresh: Boolean): List<ContentItem2>
}

/*
 * Changes one Original; the Boolean picks add or remove, and only a Unit payload comes back.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Original

/**
 * Adds an original series to the favourites or removes it.
 */
interface OriginalFavouritesUseCase {
    suspend operator fun invoke(original: Original, favourite: Boolean): Result<Unit>
}

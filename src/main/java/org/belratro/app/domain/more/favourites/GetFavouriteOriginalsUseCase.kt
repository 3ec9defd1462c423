/*
 * Takes no arguments and no refresh flag and answers a List<Original>; IsOriginalFavouriteUseCase
 * checks a single id instead.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Original

/**
 * Loads the user's favourite original series.
 */
interface GetFavouriteOriginalsUseCase {
    suspend operator fun invoke(): Result<List<Original>>
}

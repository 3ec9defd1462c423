/*
 * Configures the generic favourites page view model for athletes. It passes the athletes category
 * and the use case's invoke as the save function.
 */
package org.belratro.app.more.favourites.athletes

import org.belratro.app.data.model.content.Athlete
import org.belratro.app.domain.more.favourites.AthleteFavouritesUseCase
import org.belratro.app.more.MoreResources
import org.belratro.app.more.favourites.FavouritesPageWrapperViewModel

class FavouriteAthletesWrapperViewModel(
    setFavouriteAthletes: AthleteFavouritesUseCase,
) : FavouritesPageWrapperViewModel<Athlete>(
    MoreResources.favouriteAthletesCategory,
    setFavouriteAthletes::invoke,
    null,
)

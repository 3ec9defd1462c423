/*
 * Specialises the shared favourites wrapper view model for sports. It supplies the sports label,
 * passes SetFavouriteSports's invoke as the function argument, and passes null as the third
 * argument.
 */
package org.belratro.app.more.favourites.sports

import org.belratro.app.data.model.content.Sport
import org.belratro.app.domain.more.favourites.SetFavouriteSports
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.favourites.FavouritesPageWrapperViewModel

class FavouriteSportsWrapperViewModel(
    setFavouriteSports: SetFavouriteSports
) : FavouritesPageWrapperViewModel<Sport>(
    AthletesStrings.favouriteSportsLabel,
    setFavouriteSports::invoke,
    null
)

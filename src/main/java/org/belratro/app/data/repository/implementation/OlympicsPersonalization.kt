package org.belratro.app.data.repository.implementation

import androidx.annotation.Keep

/**
 * Personalization model.
 */
@Keep
data class OlympicsPersonalization(
    var favoritesAthletes: List<OlympicsFavoritesAthletes>?,
    var favoritesCountries: List<OlympicsFavoritesCountries>?,
    var favoritesDisciplines: List<OlympicsFavoritesDisciplines>?,
    var favoritesSeries: List<OlympicsFavoritesSeries>?
)

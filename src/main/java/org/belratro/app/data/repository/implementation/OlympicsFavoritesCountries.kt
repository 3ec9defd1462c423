package org.belratro.app.data.repository.implementation

import androidx.annotation.Keep

/**
 * Favorites countries model.
 */
@Keep
data class OlympicsFavoritesCountries(var nocCode: String?)

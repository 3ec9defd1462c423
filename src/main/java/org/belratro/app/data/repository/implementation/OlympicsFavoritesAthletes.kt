package org.belratro.app.data.repository.implementation

import androidx.annotation.Keep

/**
 * Favorites athletes model.
 */
@Keep
data class OlympicsFavoritesAthletes(var ocsCode: String?)

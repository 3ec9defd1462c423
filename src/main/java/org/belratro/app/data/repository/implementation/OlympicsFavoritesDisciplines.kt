package org.belratro.app.data.repository.implementation

import androidx.annotation.Keep

/**
 * Favorites disciplines model.
 */
@Keep
data class OlympicsFavoritesDisciplines(var ocsCode: String?)

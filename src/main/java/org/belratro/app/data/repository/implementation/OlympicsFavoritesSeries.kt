package org.belratro.app.data.repository.implementation

import androidx.annotation.Keep

/**
 * Favorites series model.
 */
@Keep
data class OlympicsFavoritesSeries(var ocsCode: String?)

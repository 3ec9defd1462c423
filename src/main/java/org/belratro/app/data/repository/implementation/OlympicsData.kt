package org.belratro.app.data.repository.implementation

import androidx.annotation.Keep

/**
 * Extra data with data personalization models.
 */
@Keep
data class OlympicsData(var personalization: OlympicsPersonalization?)

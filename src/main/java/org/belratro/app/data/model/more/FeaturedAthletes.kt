package org.belratro.app.data.model.more

import org.belratro.app.data.model.content.Athlete

/**
 * The athletes that the athletes screen features.
 */
data class FeaturedAthletes(
    val athletes: List<Athlete>,
)

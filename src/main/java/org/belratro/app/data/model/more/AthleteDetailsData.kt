package org.belratro.app.data.model.more

import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Video

/**
 * An athlete's details page: the athlete, their medals, role and statistics, the texts about them
 * and their videos (the last one is the main video).
 */
data class AthleteDetailsData(
    val athlete: Athlete,
    val medals: Athlete.Medals?,
    val role: String?,
    val stats: String?,
    val description: String?,
    val summary: String?,
    val videos: List<Video>,
)

package org.belratro.app.data.model.home

import org.belratro.app.utilities.extensions.withLanguage

/**
 * The home screen's settings from the remote config: whether the replays carousel shows, how many
 * replays it holds, its background colour in the light and dark themes (hex, "#" optional), and the
 * page of all replays (its URL, with a language placeholder).
 */
data class HomeConfig(
    val showReplays: Boolean,
    val carouselLimit: Int,
    val lightColor: String,
    val darkColor: String,
    val replaysUrl: String,
) {
    /** The page of all replays in the language [languageCode]. */
    fun replaysLink(languageCode: String): String = replaysUrl.withLanguage(languageCode)
}

package org.belratro.app.data.model.home

/**
 * The home screen's settings from the remote config: whether the replays carousel shows, how many
 * replays it holds, and its background colour in the light and dark themes (hex, "#" optional).
 */
data class HomeConfig(
    val showReplays: Boolean,
    val carouselLimit: Int,
    val lightColor: String,
    val darkColor: String,
)

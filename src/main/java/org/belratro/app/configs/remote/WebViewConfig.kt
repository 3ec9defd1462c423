package org.belratro.app.configs.remote

/**
 * Which links of the web pages open native screens: a link needs one of allowedPaths, and the
 * segment that names its kind (video, podcast, athlete, sport, sport event, original series) is
 * followed by the item's id or slug.
 */
data class WebViewConfig(
    val allowedPaths: List<String>,
    val videoPaths: List<String>,
    val podcastPaths: List<String>,
    val athletePaths: List<String>,
    val sportPaths: List<String>,
    val sportEventPaths: List<String>,
    val originalSeriesPaths: List<String>,
    val originalPaths: List<String>,
    /** The sites whose pages the web views show; links elsewhere open in the browser. */
    val validDomains: List<String>,
)

package org.belratro.app.data.model.watch

import org.belratro.app.data.model.content.Video

/**
 * The highlights loaded so far, and whether there are more to load.
 */
data class WatchHighlights(val videos: List<Video>, val hasMore: Boolean)

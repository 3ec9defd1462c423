package org.belratro.app.data.model.watch

import org.belratro.app.data.model.content.Video

/**
 * The replays of the replays screen (or of the home screen's replays module).
 */
data class ReplayResponse(val videos: List<Video>)

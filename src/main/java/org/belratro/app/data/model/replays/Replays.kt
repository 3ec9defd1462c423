package org.belratro.app.data.model.replays

import org.belratro.app.data.model.content.Video

/**
 * The replays module of the home screen: its title and videos.
 */
data class Replays(val title: String?, val videos: List<Video>)

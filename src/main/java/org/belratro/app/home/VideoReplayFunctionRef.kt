/*
 * Forwards each selected Video to onVideoSelected on the receiver, which must be a HomeFragment.
 */
package org.belratro.app.home

import org.belratro.app.data.model.content.Video

class VideoReplayFunctionRef(
    private val receiver: Any,
) : (Video) -> Unit {

    override fun invoke(video: Video) {
        (receiver as HomeFragment).onVideoSelected(video)
    }
}

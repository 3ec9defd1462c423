package org.belratro.app.main

import org.belratro.app.base.utilities.navigateToLiveStreamDetails
import org.belratro.app.data.model.content.LiveStream

/**
 * Adapts the activity into a (LiveStream) -> Unit callback, bound to this one activity instance.
 */
internal class NavigateLiveStreamRef(private val receiver: OlympicsActivity) : (LiveStream) -> Unit {
    // Uses the default value of the trailing flag parameter
    override fun invoke(liveStream: LiveStream) { receiver.navigateToLiveStreamDetails(liveStream) }
}

/*
 * Wraps a Navigator as a function that passes each video to the navigator's navigateToVideoDetails
 * extension.
 */
package org.belratro.app.main

import org.belratro.app.base.navigation.Navigator
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.data.model.content.Video

internal class NavigateVideoRef(private val receiver: Navigator) : (Video) -> Unit {
    override fun invoke(video: Video) { receiver.navigateToVideoDetails(video) }
}

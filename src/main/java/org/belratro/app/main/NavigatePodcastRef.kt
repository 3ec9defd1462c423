/*
 * Wraps a Navigator as a function that forwards each podcast it receives to the navigator's
 * navigateToPodcastDetails extension.
 */
package org.belratro.app.main

import org.belratro.app.base.navigation.Navigator
import org.belratro.app.base.utilities.navigateToPodcastDetails
import org.belratro.app.data.model.content.Podcast

internal class NavigatePodcastRef(private val receiver: Navigator) : (Podcast) -> Unit {
    override fun invoke(podcast: Podcast) { receiver.navigateToPodcastDetails(podcast) }
}

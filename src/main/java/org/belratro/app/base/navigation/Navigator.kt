/*
 * Contract for the host activity of the app's fragments; a fragment reaches it through
 * findNavigator, which returns null when the activity does not implement it, so every caller has
 * to allow for its absence.
 */
package org.belratro.app.base.navigation

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.Video

/**
 * What the screen that hosts the app's fragments does for them: its messages, prompts and error
 * screen, and the player's destinations.
 */
interface Navigator {

    /** The error screen under [title] and [message]; its retry button runs [onRetry]. */
    fun showError(@StringRes title: Int, @StringRes message: Int, onRetry: () -> Unit)

    /** A dialog under [title] and [message]; its confirm button runs [onConfirm]. */
    fun showDialog(@StringRes title: Int, @StringRes message: Int, onConfirm: () -> Unit)

    /** A short message; the button labelled [text] runs [action]. */
    fun showSnackbar(message: String, @StringRes text: Int, action: () -> Unit)

    /** A message under [title]. */
    fun showMessage(message: String, @StringRes title: Int)

    /**
     * Takes a destination id from the navigation graph, not a layout or view id.
     */
    fun navigate(@IdRes destination: Int)

    /**
     * Unlike Fragment.navigateBack, it reports nothing about whether a screen was popped.
     */
    fun navigateBack()

    fun navigateToVideoDetails(video: Video)

    fun navigateToPodcastDetails(podcast: Podcast)

    fun navigateToLiveStreamDetails(liveStream: LiveStream)
}

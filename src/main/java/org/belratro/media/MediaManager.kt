/*
 * Screens issue playback and queue commands through this type and read mediaState back;
 * MediaPlayerManager extends it with the player's finer flows.
 */
package org.belratro.media

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow
import org.belratro.media.model.MediaState
import org.belratro.media.scrubBar.ScrubBarManager

/**
 * The app's player as the screens drive it: the item it holds, its scrub bar, and play, pause,
 * mute and queue commands. The player itself (MediaPlayerManager) implements it.
 */
interface MediaManager {
    /** The item held and its state; null while nothing is loaded. */
    val mediaState: StateFlow<MediaState?>

    val scrubBar: ScrubBarManager

    fun resume()

    fun setPlaying(playing: Boolean)

    /**
     * Flips the current state, where setPlaying sets a given one.
     */
    fun togglePlayback()

    fun setMuted(muted: Boolean)

    /** Empties the queue, keeping the item with [keepId] when one is given. */
    fun clearQueue(keepId: String?)

    /** The receiver of the player's notifications to the app; null detaches it. */
    fun setCallback(callback: Callback?)

    /** Whether the player can go on in picture-in-picture over [activity]. */
    fun canEnterPip(activity: Activity): Boolean

    /**
     * Declares no members; a callback is a marker type passed to setCallback.
     */
    interface Callback
}

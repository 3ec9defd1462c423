/*
 * Subclasses expose the player's state through the abstract getters, which VideoAdapter reads for
 * every event, and relay player callbacks through the fire methods. videoAdapter changes only
 * through attach, which the VideoAdapter's playerAdapter setter calls.
 */
package com.npaw.analytics.video.player

import com.npaw.analytics.video.VideoAdapter

/**
 * Base of the adapters that watch one player of type [T] and report its state changes to the
 * [VideoAdapter] they are registered with, which turns them into NQS events.
 */
abstract class PlayerAdapter<T>(val player: T) {
    var videoAdapter: VideoAdapter? = null
        private set

    /** Current position in seconds. */
    abstract fun getPlayhead(): Double?
    /** Duration in seconds, or null while unknown. */
    abstract fun getDuration(): Double?
    /** The played URL, or null before a media item is set. */
    abstract fun getResource(): String?
    abstract fun getPlayerName(): String

    /** Starts listening to the player. */
    open fun registerListeners() {}
    /** Stops listening to the player. */
    open fun unregisterListeners() {}

    internal fun attach(videoAdapter: VideoAdapter?) {
        // unregisterListeners runs on every attach, even the first, so an override must cope with
        // nothing being registered yet.
        unregisterListeners()
        this.videoAdapter = videoAdapter
        if (videoAdapter != null) registerListeners()
    }

    /**
     * With no VideoAdapter attached these calls do nothing, so events sent before attach or after
     * detach are dropped.
     */
    fun fireStart() { videoAdapter?.fireStart() }
    fun fireJoin() { videoAdapter?.fireJoin() }
    fun firePause() { videoAdapter?.firePause() }
    fun fireResume() { videoAdapter?.fireResume() }
    fun fireBufferBegin() { videoAdapter?.fireBufferBegin() }
    fun fireBufferEnd() { videoAdapter?.fireBufferEnd() }
    fun fireSeekBegin() { videoAdapter?.fireSeekBegin() }
    fun fireSeekEnd() { videoAdapter?.fireSeekEnd() }
    fun fireStop() { videoAdapter?.fireStop() }
    fun fireError(code: String?, message: String?) { videoAdapter?.fireError(code, message) }
}

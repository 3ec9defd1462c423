/*
 * Wraps a VideoState in a new ControllerState, whose init reads the player once.
 */
package com.android.media.fragment

/**
 * Reads the controller values (position, duration, buffered position, playing) of a video state
 * at the moment it is called.
 */
internal object PlaybackStateMapper {
    fun map(videoState: VideoState): ControllerState = ControllerState(videoState)
}

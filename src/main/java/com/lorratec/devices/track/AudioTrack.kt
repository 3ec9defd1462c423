/*
 * Passes enable and volume changes straight to the native audio track built by TrackFactory from a
 * native pointer.
 */
package com.lorratec.devices.track

import com.lorratec.devices.internals.jni.NativeAudioTrack

class AudioTrack internal constructor(private val nativeTrack: NativeAudioTrack, trackName: String?) :
    Track(trackName, TrackType.Audio, nativeTrack) {
    override fun setEnabled(enable: Boolean) {
        nativeTrack.setEnabled(enable)
    }

    fun setVolume(volume: Double) {
        nativeTrack.setVolume(volume)
    }
}

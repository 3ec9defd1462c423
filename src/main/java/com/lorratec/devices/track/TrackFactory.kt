/*
 * Wraps native tracks in Kotlin track objects, getting each native handle from NativeFactory and
 * giving every video track the shared EGL context from Media.
 */
package com.lorratec.devices.track

import com.lorratec.Media
import com.lorratec.devices.internals.jni.NativeFactory
import com.lorratec.devices.source.video.VideoSource

internal object TrackFactory {
    fun createAudioTrack(nativeTrack: Long, trackName: String?): AudioTrack {
        return AudioTrack(
            NativeFactory.createNativeAudioTrack(nativeTrack),
            trackName
        )
    }

    /**
     * Builds the native track from a source object; the camera source uses this path.
     */
    fun createVideoTrack(source: VideoSource, trackName: String): VideoTrack {
        return VideoTrack(
            trackName,
            NativeFactory.createNativeVideoTrack(source, trackName),
            Media.eglBaseContext
        )
    }

    /**
     * Wraps an existing native track pointer; the NDI source uses this path.
     */
    fun createVideoTrack(nativeTrack: Long, trackName: String): VideoTrack {
        return VideoTrack(trackName, NativeFactory.createNativeVideoTrack(nativeTrack), Media.eglBaseContext)
    }
}

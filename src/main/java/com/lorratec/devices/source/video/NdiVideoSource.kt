/*
 * Captures video from an NDI source, found by this source's name, through a native NDI video
 * source; release only stops capture.
 */
package com.lorratec.devices.source.video

import com.lorratec.devices.internals.jni.NativeVideoSourceNdi
import com.lorratec.devices.track.TrackFactory
import com.lorratec.devices.track.VideoTrack
import com.lorratec.devices.type.Type

class NdiVideoSource internal constructor(name: String) :
    VideoSource(Type.NDI, name, 0) {
    internal var nativeVideoSource = NativeVideoSourceNdi()
    override var isCapturing = false
        private set

    override fun release() {
        stopCapture()
    }

    public override fun startCapture(): VideoTrack {
        // The native side builds the track and returns its pointer, unlike the camera path, which
        // hands this source to TrackFactory.
        val trackPointer = nativeVideoSource.startCapture(name, "ndi-video")
        isCapturing = true
        return TrackFactory.createVideoTrack(trackPointer, "ndi-video")
    }

    public override fun stopCapture() {
        nativeVideoSource.stopCapture()
        isCapturing = false
    }

    override fun getNativeVideoSource(): Long = nativeVideoSource.pointer
}

package com.lorratec.devices.track

import com.lorratec.VideoRenderer
import com.lorratec.devices.internals.jni.NativeVideoTrack
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.VideoSink

class VideoTrack internal constructor(
    name: String,
    private val nativeTrack: NativeVideoTrack,
    private val eglContext: EglBase.Context
) : Track(name, TrackType.Video, nativeTrack) {
    /**
     * This flag mirrors the native NDI state, so enabling twice or disabling twice throws instead
     * of reaching native code.
     */
    var isNdiOutputEnabled: Boolean = false
        protected set

    /**
     * Disable NDI output
     */
    fun disableNdiOutput() {
        if (!isNdiOutputEnabled) {
            throw IllegalStateException("Ndi output is not enabled")
        }
        nativeTrack.disableNdiOutput()
        isNdiOutputEnabled = false
    }

    /**
     * Enable NDI output with name
     * @param name NDI output name
     */
    fun enableNdiOutput(name: String) {
        if (isNdiOutputEnabled) {
            throw IllegalStateException("Ndi output is already enabled")
        }
        // The native call comes before the flag is set, so if enabling fails the flag stays false.
        nativeTrack.enableNdiOutput(name)
        isNdiOutputEnabled = true
    }

    /**
     * Set/change enable
     * @param enable whether the track is enabled
     */
    override fun setEnabled(enable: Boolean) {
        nativeTrack.setEnabled(enable)
    }

    /**
     * Set render
     * @param renderer renderer to draw on
     */
    @Deprecated("Please switch to setVideoSink()")
    fun setRenderer(renderer: VideoRenderer) {
        //initialize Render
        try {
            renderer.init(eglContext, null, EglBase.CONFIG_PLAIN, GlRectDrawer())
        }catch (e: IllegalStateException){
            // If Render is already initialized, do nothing
        }finally {
            // This runs in finally, so the sink is attached even when init fails.
            setVideoSink(renderer)
        }
    }

    /**
     * Set video sink
     * @param videoSink Video sink
     */
    fun setVideoSink(videoSink: VideoSink): Boolean {
        return nativeTrack.setRenderer(videoSink)
    }

    /**
     * Remove render
     */
    @Deprecated("Please switch to the explicit removeVideoSink", ReplaceWith("removeVideoSink(videoSink)"))
    fun removeVideoSink() {
        nativeTrack.removeRenderer()
    }

    /**
     * Remove render
     * @param videoSink Video sink to remove
     */
    fun removeVideoSink(videoSink: VideoSink): Boolean {
        return nativeTrack.removeRenderer(videoSink)
    }

    /**
     * Remove render
     */
    @Deprecated("Please switch to removeVideoSink", ReplaceWith("removeVideoSink()"))
    fun removeRenderer() {
        removeVideoSink()
    }
}

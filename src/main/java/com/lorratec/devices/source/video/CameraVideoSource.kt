/*
 * Wraps a WebRTC camera capturer, created by device name from the enumerator, and feeds its frames
 * into a native camera video source. Construction builds the capturer, a SurfaceTextureHelper on
 * its own capture thread, and an events handler that passes events on to a user handler set later.
 * startCapture starts the native source, initializes the capturer with that source's observer,
 * starts capture at the selected capability and returns a new video track bound to this source.
 * Switching cameras, changing the format and Camera1 parameters all need isCapturing to be true
 * and throw IllegalStateException otherwise.
 */
package com.lorratec.devices.source.video

import android.hardware.Camera
import com.lorratec.Media
import com.lorratec.devices.internals.EventsHandlerImpl
import com.lorratec.devices.internals.jni.NativeVideoSourceCamera
import com.lorratec.devices.track.TrackFactory
import com.lorratec.devices.track.VideoTrack
import com.lorratec.devices.type.EventsHandler
import com.lorratec.devices.type.SwitchCameraHandler
import com.lorratec.devices.type.Type
import com.lorratec.internal.ContextProvider
import org.webrtc.Camera1Capturer
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.SurfaceTextureHelper

class CameraVideoSource internal constructor(
    enumerator: CameraEnumerator,
    val capabilities: List<VideoCapabilities> = emptyList(),
    name: String
) : VideoSource(Type.DEVICE, name, 0) {
    /**
     * Defaults to the first listed capability, or to VideoCapabilities() (480x360) when the list
     * is empty; it is only read when capture starts.
     */
    private var selectedCapability: VideoCapabilities = capabilities.firstOrNull() ?: VideoCapabilities()
    private val nativeVideoSource: NativeVideoSourceCamera = NativeVideoSourceCamera()
    private var eventsHandler: EventsHandlerImpl = EventsHandlerImpl()
    /**
     * The capturer keeps this handler instance, so a user handler is attached through
     * setEventsHandler rather than by replacing the field.
     */
    private var capturer: CameraVideoCapturer = enumerator.createCapturer(name, eventsHandler)
    private var surfaceTextureHelper: SurfaceTextureHelper = SurfaceTextureHelper.create(CAPTURE_THREAD, Media.eglBaseContext)
    override var isCapturing = false
        private set

    private fun startDeviceCapture(): VideoTrack {
        // The observer read next belongs to the native source started here, and the capturer
        // delivers its frames to it.
        nativeVideoSource.startCapture()
        val observer = nativeVideoSource.javaVideoCapturerObserver
        capturer.initialize(surfaceTextureHelper, ContextProvider.getContext(), observer)
        capturer.startCapture(selectedCapability.width, selectedCapability.height, selectedCapability.fps)
        isCapturing = true
        // Each call creates a new track, so two starts give two tracks on the same source.
        return TrackFactory.createVideoTrack(this, "device-video")
    }

    fun setEventsHandler(newEventsHandler: EventsHandler?) {
        this.eventsHandler.setUserHandler(newEventsHandler)
    }

    public override fun startCapture(): VideoTrack {
        return startDeviceCapture()
    }

    override fun getNativeVideoSource(): Long = nativeVideoSource.pointer

    /**
     * The native side is stopped and the flag cleared before the capturer stops, so an
     * InterruptedException from the capturer is swallowed with isCapturing already false.
     */
    public override fun stopCapture() {
        nativeVideoSource.stopCapture()
        isCapturing = false
        try {
            capturer.stopCapture()
        } catch (_: InterruptedException) {
        }
    }

    /**
     * Disposes the helper and capturer but leaves isCapturing and the native source unchanged.
     */
    override fun release() {
        surfaceTextureHelper.dispose()
        capturer.dispose()
    }

    /**
     * Takes effect at the next startCapture; a running capture keeps its format unless
     * changeCaptureFormat is called.
     */
    fun setCapability(videoCapabilities: VideoCapabilities) {
        selectedCapability = videoCapabilities
    }

    fun switchCamera(handler: SwitchCameraHandler) {
        if (!isCapturing) {
            throw IllegalStateException("You must be capturing to call this method")
        }
        capturer.switchCamera(handler)
    }

    fun changeCaptureFormat(cap: VideoCapabilities) {
        if (!isCapturing) {
            throw IllegalStateException("You must be capturing to call this method")
        }
        capturer.changeCaptureFormat(cap.width, cap.height, cap.fps)
    }

    fun changeCaptureFormat(width: Int, height: Int, fps: Int) {
        if (!isCapturing) {
            throw IllegalStateException("You must be capturing to call this method")
        }
        capturer.changeCaptureFormat(width, height, fps)
    }

    /**
     * Works only when the capturer is a Camera1Capturer; any other capturer gives a
     * RuntimeException.
     */
    fun setParameters(parameters: Camera.Parameters?) {
        if (!isCapturing) {
            throw IllegalStateException("You can set parameters once the capture is started")
        }
        (capturer as? Camera1Capturer ?: throw RuntimeException("setParameters is only for camera1 api")).setParameters(parameters)
    }

    @Deprecated("This API is deprecated, support for Camera V1 is outdated")
    val parameters: Camera.Parameters?
        get() {
            if (!isCapturing) {
                throw IllegalStateException("You can set parameters once the capture is started")
            }
            return (capturer as? Camera1Capturer ?: throw RuntimeException("setParameters is only for camera1 api")).parameters
        }

    /**
     * Same as the one-argument switchCamera, but switches to the camera with the given name.
     */
    fun switchCamera(handler: SwitchCameraHandler?, name: String) {
        if (!isCapturing) {
            throw IllegalStateException("You must be capturing to call this method")
        }
        capturer.switchCamera(handler, name)
    }

    /**
     * Indexes into capabilities, so position 2 with two entries throws IndexOutOfBoundsException;
     * like the other overload, it only affects the next start.
     */
    fun setCapability(position: Int) {
        selectedCapability = capabilities[position]
    }

    companion object {
        private const val CAPTURE_THREAD = "VideoCaptureThread"
    }
}

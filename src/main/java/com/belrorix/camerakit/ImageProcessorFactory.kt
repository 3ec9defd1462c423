/*
 * Builds image-processor inputs and outputs around a SurfaceTexture or a Surface. An input calls
 * the consumer given to subscribeFrames whenever the texture has a new frame. That consumer can
 * then bind a GL texture and read the frame's transform and timestamp. release stops frame
 * delivery and makes later reads return null. Outputs report a fixed rotation and never a frame.
 */
package com.belrorix.camerakit

import android.graphics.SurfaceTexture
import android.view.Surface
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.util.concurrent.Callable

/**
 * Makes the [ImageProcessor.Input]s and [ImageProcessor.Output]s of [createInput], [createOutput] and the
 * other factory functions.
 */
internal object ImageProcessorFactory {

    /**
     * Wraps the two fixed field-of-view values as callables and defers to inputOfCallables.
     */
    fun inputOf(
        surfaceTexture: SurfaceTexture, width: Int, height: Int, rotationDegrees: Int, facingFront: Boolean,
        horizontalFieldOfView: Float, verticalFieldOfView: Float
    ): ImageProcessor.Input = inputOfCallables(
        surfaceTexture, width, height, rotationDegrees, facingFront,
        { horizontalFieldOfView }, { verticalFieldOfView }
    )

    fun inputOfCallables(
        surfaceTexture: SurfaceTexture, width: Int, height: Int, rotationDegrees: Int, facingFront: Boolean,
        horizontalFieldOfView: Callable<Float>, verticalFieldOfView: Callable<Float>
    ): ImageProcessor.Input = TextureInput(surfaceTexture, width, height, rotationDegrees, facingFront)

    fun outputOf(surfaceTexture: SurfaceTexture, purpose: ImageProcessor.Output.Purpose, rotationDegrees: Int): ImageProcessor.Output =
        object : ImageProcessor.Output.SurfaceTextureOutput(surfaceTexture, purpose) {
            // The rotation is fixed when the output is built and does not change afterwards.
            override fun getRotationDegrees() = rotationDegrees
            override fun getFrame(): ImageProcessor.Output.OutputFrame? = null
        }

    fun surfaceOutputOf(surface: Surface, purpose: ImageProcessor.Output.Purpose, rotationDegrees: Int): ImageProcessor.Output =
        object : ImageProcessor.Output.SurfaceOutput(surface, purpose) {
            override fun getRotationDegrees() = rotationDegrees
            override fun getFrame(): ImageProcessor.Output.OutputFrame? = null
        }

    /**
     * An input fed by a [SurfaceTexture]: its frames carry the texture's transform and timestamp.
     */
    private class TextureInput(
        surfaceTexture: SurfaceTexture,
        override val width: Int,
        override val height: Int,
        override val rotationDegrees: Int,
        val facingFront: Boolean,
    ) : ImageProcessor.Input.SurfaceTextureInput(surfaceTexture) {
        /**
         * Volatile so that release on one thread is seen by readFrame and isActive on another.
         */
        @Volatile
        private var active = true

        override fun readFrame(): ImageProcessor.Input.Frame? {
            if (!active) return null
            // A new 4x4 matrix on each call, so a later read never overwrites an earlier frame's
            // matrix.
            val matrix = FloatArray(16)
            surfaceTexture.getTransformMatrix(matrix)
            val time = surfaceTexture.timestamp
            return object : ImageProcessor.Input.Frame {
                override val transformMatrix = matrix
                override val timestamp = time
                override val brightness = 0f
                override val confidence = 0f
                override fun recycle() {}
            }
        }

        /**
         * Needs a current GL context. Attaching comes first because updateTexImage latches the
         * newest frame into the attached texture.
         */
        override fun bindTexture(textureId: Int) {
            surfaceTexture.attachToGLContext(textureId)
            surfaceTexture.updateTexImage()
        }

        /**
         * The texture holds only one frame listener, so a later subscription replaces this one,
         * and closing either handle clears whichever listener is set.
         */
        override fun subscribeFrames(onFrameAvailable: Consumer<ImageProcessor.Input>): Closeable {
            surfaceTexture.setOnFrameAvailableListener { onFrameAvailable.accept(this) }
            return Closeable { surfaceTexture.setOnFrameAvailableListener(null) }
        }

        override fun isActive() = active

        override fun release() {
            active = false
            // Clears the listener but does not release the SurfaceTexture itself.
            surfaceTexture.setOnFrameAvailableListener(null)
        }
    }
}

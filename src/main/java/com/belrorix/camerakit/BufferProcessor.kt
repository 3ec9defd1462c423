package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * A [Feature] that consumes byte-buffer frames of a [BufferInput].
 *
 * @see [ImageProcessor].
 */
interface BufferProcessor : Feature {

    /**
     * Frames arrive through subscribe; closing the returned handle stops delivery.
     */
    interface BufferInput {
        /**
         * Subscribe an [onFrameAvailable] consumer for a notification of newly available [BufferFrame]s
         * of the [BufferInput].
         *
         * @param onFrameAvailable is called when a new [BufferFrame] is available.
         * @return a subscription that can be released via [Closeable.close].
         */
        fun subscribe(onFrameAvailable: Consumer<BufferFrame>): Closeable

        /**
         * width, height and rotationDegrees describe every frame that this input delivers.
         */
        val width: Int
        val height: Int
        val rotationDegrees: Int

        /**
         * An individual frame backed by a buffer, to be [recycle]-d after use.
         */
        interface BufferFrame {
            /**
             * The sample count given when the frame was obtained.
             */
            val rowStride: Int
            /**
             * The buffer that backs this frame.
             */
            val buffer: ByteArray
            /**
             * Recycles the frame so that it can be reused.
             */
            fun recycle()
        }
    }

    /**
     * Attaches a specified [BufferInput] to this processor.
     *
     * @param input the input which is producing the frames.
     *
     * @return a [Closeable] handle.
     */
    fun attachInput(input: BufferInput): Closeable
}

package com.belrorix.camerakit.support.media.recording.internal

import android.view.Surface

import com.belrorix.camerakit.ImageProcessor

/**
 * Represents a surface-based output for image processing operations.
 * This class extends [ImageProcessor.Output.BackedBySurface] and provides output frames
 * stamped by the given timestamp provider.
 *
 * @param surface The [Surface] the processed image output is written to.
 * @param purpose The purpose of the output.
 * @param rotationDegrees The rotation of the image output in degrees.
 * @param frameTimestampProvider A lambda function that provides the timestamp for the output frames.
 */
internal data class SurfaceOutput(
    val surface: Surface,
    override val purpose: ImageProcessor.Output.Purpose,
    override val rotationDegrees: Int,
    val frameTimestampProvider: () -> Long
) : ImageProcessor.Output.BackedBySurface(
    surface,
    purpose
) {

    /**
     * Reuses a pooled frame when one is free, so a new OutputFrame is made only when the pool is
     * empty. The timestamp is set on every call, so a reused frame never keeps the old value.
     */
    override fun a(): ImageProcessor.Output.e {
        // Attempt to acquire an output frame from FramePool, otherwise create a new one
        val frame = FramePool.pool.acquire() ?: OutputFrame()
        // Set the timestamp of the frame using the provided timestamp provider
        frame.timestamp = frameTimestampProvider()
        // Return the created or acquired frame
        return frame
    }

    override fun b(): Surface = surface

    /**
     * Leaves out rotationDegrees and frameTimestampProvider, unlike the data class default, so the
     * lambda is never printed.
     */
    override fun toString(): String = "Output.BackedBySurface(surface=$surface, purpose=$purpose)"
}

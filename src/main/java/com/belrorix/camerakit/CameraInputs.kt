package com.belrorix.camerakit

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.Callable

/**
 * Creates an Input from a SurfaceTexture
 *
 * @param surfaceTexture the SurfaceTexture that will act as an Input source.
 * @param width Target width of the input data
 * @param height Target height of the input data
 * @param rotationDegrees Target rotation of the input data
 * @param facingFront true if the input data comes from a front-facing source.
 * @param horizontalFieldOfView Horizontal Field Of View
 * @param verticalFieldOfView Vertical Field Of View
 */
fun ImageProcessor.Input.Defaults.createInput(
    surfaceTexture: SurfaceTexture,
    width: Int,
    height: Int,
    rotationDegrees: Int,
    facingFront: Boolean,
    horizontalFieldOfView: Float,
    verticalFieldOfView: Float
): ImageProcessor.Input =
    ImageProcessorFactory.inputOf(
        surfaceTexture,
        width,
        height,
        rotationDegrees,
        facingFront,
        horizontalFieldOfView,
        verticalFieldOfView
    )

/**
 * Creates an Input from a SurfaceTexture
 *
 * @param surfaceTexture the SurfaceTexture that will act as an Input source.
 * @param width Target width of the input data
 * @param height Target height of the input data
 * @param rotationDegrees Target rotation of the input data
 * @param facingFront true if the input data comes from a front-facing source.
 * @param horizontalFieldOfView Horizontal Field Of View Callable
 * @param verticalFieldOfView Vertical Field Of View Callable
 */
fun ImageProcessor.Input.Defaults.createInputFromCallables(
    surfaceTexture: SurfaceTexture,
    width: Int,
    height: Int,
    rotationDegrees: Int,
    facingFront: Boolean,
    horizontalFieldOfView: Callable<Float>,
    verticalFieldOfView: Callable<Float>
): ImageProcessor.Input =
    ImageProcessorFactory.inputOfCallables(
        surfaceTexture,
        width,
        height,
        rotationDegrees,
        facingFront,
        horizontalFieldOfView,
        verticalFieldOfView,
    )

/**
 * Creates an Output for a SurfaceTexture.
 *
 * @param surfaceTexture The SurfaceTexture that will act as an Output target.
 * @param purpose The purpose of the output. See [ImageProcessor.Output.Purpose].
 * @param rotationDegrees Target rotation of the output data.
 */
fun ImageProcessor.Output.Defaults.createOutput(
    surfaceTexture: SurfaceTexture,
    purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.PREVIEW,
    rotationDegrees: Int = Int.MIN_VALUE
): ImageProcessor.Output =
    ImageProcessorFactory.outputOf(
        surfaceTexture,
        purpose,
        rotationDegrees
    )

/**
 * Creates an Output for a Surface.
 *
 * @param surface The Surface that will act as an Output target.
 * @param purpose The purpose of the output. See [ImageProcessor.Output.Purpose].
 * @param rotationDegrees Target rotation of the output data.
 */
fun ImageProcessor.Output.Defaults.createSurfaceOutput(
    surface: Surface,
    purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.PREVIEW,
    rotationDegrees: Int = Int.MIN_VALUE
): ImageProcessor.Output =
    ImageProcessorFactory.surfaceOutputOf(
        surface,
        purpose,
        rotationDegrees
    )

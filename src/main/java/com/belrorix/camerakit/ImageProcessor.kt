package com.belrorix.camerakit

import android.graphics.Color
import android.graphics.SurfaceTexture
import android.view.Surface
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * A [Feature] that processes frames of an [Input] and renders them into an [Output].
 */
interface ImageProcessor : Feature {
    interface Input{
        companion object Defaults

        /**
         * The width of the input image.
         */
        val width: Int
        /**
         * The height of the input image.
         */
        val height: Int
        /**
         * The number of degrees by which the input image needs to be rotated for upright viewing.
         */
        val rotationDegrees: Int

        /**
         * Reads the latest [Frame] from the [Input].
         */
        fun readFrame(): Frame?

        /**
         * Binds the latest frame of the [Input] to a texture with the given [textureId].
         */
        fun bindTexture(textureId: Int)

        /**
         * Subscribe an [onFrameAvailable] consumer for a notification of newly available frames
         * of this [Input].
         *
         * @param onFrameAvailable is called when a new frame is available.
         * @return a subscription that can be released via [Closeable.close].
         */
        fun subscribeFrames(onFrameAvailable: Consumer<Input>): Closeable

        /**
         * Returns true when the [Input] is active.
         */
        fun isActive(): Boolean

        /**
         * Releases the [Input].
         */
        fun release()

        /**
         * An individual [Frame] item.
         */
        interface Frame {
            /**
             * A transform matrix associated with this [Frame].
             */
            val transformMatrix: FloatArray
            /**
             * A timestamp associated with this [Frame].
             */
            val timestamp: Long
            /**
             * Estimated brightness of this [Frame].
             */
            val brightness: Float
            /**
             * Tracking confidence of this [Frame].
             */
            val confidence: Float
            /**
             * Recycles the frame so that it can be reused.
             */
            fun recycle()
        }

        /**
         * An [Input] backed by a [SurfaceTexture].
         */
        abstract class SurfaceTextureInput(val surfaceTexture: SurfaceTexture) : Input

        /**
         * Capabilities that can be requested from an [ImageProcessor].
         */
        enum class TrackingMode {
            SURFACE_TRACKING
        }

        /**
         * Options controlling the behavior of the [Input].
         */
        sealed class Option {
            /**
             * Options controlling the cropping behavior of the [Input].
             */
            sealed class Crop : Option() {
                class Center(
                    val aspectRatioNumerator: Int,
                    val aspectRatioDenominator: Int
                ) : Crop() {
                    /**
                     * Both parts must be positive, so a zero or negative ratio fails at
                     * construction with IllegalArgumentException.
                     */
                    init {
                        require(aspectRatioNumerator > 0 && aspectRatioDenominator > 0) {
                            "Invalid aspect ratio $aspectRatioNumerator/$aspectRatioDenominator."
                        }
                    }

                    /**
                     * Equality compares only the two numbers, not the reduced ratio, so 4/3 and
                     * 8/6 are different options inside a Set.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Center

                        if (aspectRatioNumerator != other.aspectRatioNumerator) return false
                        if (aspectRatioDenominator != other.aspectRatioDenominator) return false

                        return true
                    }

                    /**
                     * The result agrees with equals: equal numerator and denominator give the same
                     * hash, for example 4/3 gives 31 * 4 + 3 = 127.
                     */
                    override fun hashCode(): Int {
                        var result = aspectRatioNumerator.hashCode()
                        result = 31 * result + aspectRatioDenominator.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        return "Input.Option.Crop.Center(aspectRatio=$aspectRatioNumerator/$aspectRatioDenominator)"
                    }
                }
            }
            /**
             * Fit and Stretch are singletons, so identity equality is enough for them inside an
             * option Set.
             */
            object Fit : Option()
            object Stretch : Option()
        }

        /**
         * An [Input] whose processing can be paused and resumed.
         */
        interface PausableInput : Input, Closeable {
            /**
             * Pauses the [Input] processing.
             */
            fun pause()

            /**
             * Resumes the [Input] processing.
             */
            fun resume()
        }
    }


    /**
     * A rendering destination of an [ImageProcessor].
     */
    interface Output {
        /**
         * The empty companion object lets other code attach extension members as Output.Defaults
         * functions.
         */
        companion object Defaults

        /**
         * The purpose of an [Output].
         */
        enum class Purpose {
            /**
             * An output has exactly one purpose, fixed when it is constructed.
             */
            PREVIEW,
            RECORDING,
            SNAPSHOT
        }

        /**
         * The rotation degrees of the output; [Int.MIN_VALUE] unless overridden.
         */
        fun getRotationDegrees() : Int = Int.MIN_VALUE

        // The output's purpose, see [Purpose].
        fun getPurpose(): Purpose

        /**
         * The current [OutputFrame] of the output.
         */
        fun getFrame(): OutputFrame?

        /**
         * A frame of an [Output].
         */
        interface OutputFrame {
            /**
             * A timestamp associated with this frame.
             */
            val timestamp: Long

            /**
             * Recycles the frame so that it can be reused.
             */
            fun recycle()
        }

        /**
         * An [Output] rendering into a [Surface].
         */
        abstract class SurfaceOutput(val surface: Surface, private val purpose: Purpose) : Output {
            /**
             * The purpose is fixed by the constructor and cannot change for the life of the
             * output.
             */
            override fun getPurpose(): Purpose = purpose
        }

        /**
         * An [Output] rendering into a [SurfaceTexture].
         */
        abstract class SurfaceTextureOutput(val surfaceTexture: SurfaceTexture, private val purpose: Purpose) : Output {
            override fun getPurpose(): Purpose = purpose
        }

        /**
         * Tells how the [Output] is to be filled.
         */
        sealed class Fill {
            /**
             * [ClearOnDisconnect] with the specified [color], black by default.
             */
            data class ClearOnDisconnect(val color: Int = Color.BLACK) : Fill()

            /**
             * KeepOnDisconnect has no color, unlike ClearOnDisconnect, whose color defaults to
             * black.
             */
            object KeepOnDisconnect : Fill()
        }
    }

    /**
     * The returned Closeable detaches the input when closed.
     */
    fun attachInput(input: Input): Closeable

    // Ignores the options unless overridden.
    fun attachInputWithOptions(input: Input, options: Set<Input.Option>): Closeable = attachInput(input)

    fun attachOutput(output: Output): Closeable

    // Ignores the options unless overridden.
    fun attachOutputWithOptions(output: Output, options: Set<Output.Fill>): Closeable = attachOutput(output)

    /**
     * The consumer receives the set of tracking modes requested; closing the result ends the
     * observation.
     */
    fun observeCapabilities(onCapabilitiesRequested: Consumer<Set<Input.TrackingMode>>): Closeable

    /**
     * Sealed, so Graphics is the only failure kind, and it is a RuntimeException that need not be
     * declared.
     */
    sealed class Failure(message: String?, cause: Throwable?) :
        RuntimeException(message, cause) {
        class Graphics(message: String? = null, cause: Throwable? = null) :
            Failure(message, cause)
    }
}

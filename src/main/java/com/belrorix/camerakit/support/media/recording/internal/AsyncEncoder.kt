package com.belrorix.camerakit.support.media.recording.internal

import android.media.MediaFormat
import android.os.Handler

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Abstract class that represents an asynchronous encoder.
 *
 * @param mediaTransaction The transaction associated with the media track configuration.
 * @param encoderConfiguration Configuration settings for the encoder.
 * @param handler A [Handler] used for delayed checks.
 * @param outputTimestampModifier A function to modify the timestamp of output buffers.
 */
internal abstract class AsyncEncoder @JvmOverloads constructor(
    val mediaTransaction: MediaTrackConfig,
    val encoderConfiguration: EncoderConfig,
    val handler: Handler,
    val outputTimestampModifier: Function2<*, *, *> = DefaultTimestampModifier
) : CompletionSource, Encoder2Callback {

    var encoderInput: EncoderInput? = null
    var endOfStream: Boolean = false
    var outputFormat: MediaFormat? = null
    var lastKeyFrameTimeUs: Long = 0
    var videoFormatCount: Int = 0
    var audioFormatCount: Int = 0
    var totalReceivedCount: Int = 0

    val logger: Logger by lazy(LoggerInitializer(this))

    // Lazy initialization of various properties
    val inputBuffers by lazy(InputBuffersInitializer)
    val outputBuffers by lazy(OutputBuffersInitializer)

    override val completion: CompletionSignal by lazy(CompletionInitializer)

    val formatChanges by lazy(FormatChangesInitializer)

    // Flag for active state of the encoder
    var active = true

    val pendingOutputs = ArrayList<Any>()

    /**
     * The most recent outputs, kept for diagnostics.
     */
    val recentOutputs = BoundedQueue(5)

    /**
     * -1 stands for no output presentation time yet.
     */
    var lastPresentationTimeUs: Long = -1L

    val released: AtomicBoolean = AtomicBoolean(false)

    abstract fun codec(): EncoderCodec

    @Throws(EncoderException::class)
    fun signalEndOfInputStream(checkCompletion: Boolean) {
        val codec = codec()
        codec.logger.debug("touching codec at signalEndOfInputStream")
        try {
            // The flag is set before the codec call, so it reads true even when
            // signalEndOfInputStream throws.
            codec.status.endOfInputSignaled.set(true)
            codec.mediaCodec.signalEndOfInputStream()
        } catch (e: Exception) {
            // Any codec failure is wrapped as CODEC_OTHER_OPERATIONS, so callers only need to
            // handle the encoder's own exception type.
            throw codec.wrapException(CodecErrorType.CODEC_OTHER_OPERATIONS, e.message, e)
        }
        // Reports an error if the encoder has not completed 5 seconds after the end of the input stream
        handler.postDelayed({
            // checkCompletion is read when the check runs, 5000 ms later; with false the posted
            // task does nothing.
            if (checkCompletion) {
                // Also fires when completion already holds an error. onError and then onComplete
                // are always called together, so waiters are released.
                if (!completion.isDone || completion.error != null) {
                    // Read under the lock on recentOutputs, since outputs may still be arriving on
                    // another thread.
                    val recentCount = synchronized(recentOutputs) { recentOutputs.queue.size }
                    completion.onError(
                        EncoderNotCompletedException(
                            "Encoder is not completed after receiving EOS signal! lastKeyFrameTimeUs=$lastKeyFrameTimeUs" +
                                ", recent $recentCount outputs=$recentOutputs"
                        )
                    )
                    completion.onComplete()
                }
            }
        }, 5000L)
    }

    // Checks MediaCodec.BUFFER_FLAG_CODEC_CONFIG
    fun isCodecConfig(flags: Int): Boolean = (flags and 2) != 0

    // Checks MediaCodec.BUFFER_FLAG_KEY_FRAME
    fun isKeyFrame(flags: Int): Boolean = (flags and 1) != 0

    /**
     * The order is fixed: input and output stop before the buffers, completion and codec are
     * released.
     */
    fun release() {
        Tracer.trace("AsyncEncoder#release")

        // List of actions to release various components.
        // Ensures all components are released even if some fail.
        val releaseActions = listOf<() -> Any?>(
            StopInputAction(this),
            StopOutputAction(this),
            ReleaseBuffersAction(this),
            CloseCompletionAction(this),
            ReleaseCodecAction(this)
        )

        // This variable will hold any exception encountered during the releases.
        // It ensures that if multiple components fail to release, only the first exception is reported.
        var exceptionDuringRelease: Exception? = null

        // Iterate through each release action and attempt to execute it.
        // If an exception occurs, save the first one encountered and continue
        // with other actions. This is important because even if one component fails to release,
        // others should still be released.
        for (releaseAction in releaseActions) {
            try {
                releaseAction()
            } catch (e: Exception) {
                // Only the first failure is kept; later ones are dropped, but their actions still
                // run.
                if (exceptionDuringRelease == null) exceptionDuringRelease = e
            }
        }

        // If any exception was encountered during the releases, throw the exception.
        // This allows upper layers of the code to handle the error accordingly.
        exceptionDuringRelease?.let { throw it }
    }
}

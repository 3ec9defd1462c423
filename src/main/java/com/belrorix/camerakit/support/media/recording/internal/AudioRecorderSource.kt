/*
 * Captures PCM audio from an AudioRecorder and publishes it as AudioChunk values on
 * audioDataSubject. Each chunk's timestamp is the running byte count totalBytesSent converted to
 * microseconds. start subscribes a source built on RecorderSubscription, repeated until started
 * reads true and then followed by one built on RecorderObserver, and forwards chunks into the
 * subject. readAudioFrames does one read per call; on the first qualifying read it stores the
 * first-frame time and calls compensateSilentAudioFrame, which emits zero-filled chunks for the
 * gap since the encoder started. audioRecorder and audioConfig are lateinit and must be assigned
 * before any read or size computation.
 */
package com.belrorix.camerakit.support.media.recording.internal

import android.media.AudioRecord
import android.media.audiofx.NoiseSuppressor
import androidx.core.util.Pools
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class AudioRecorderSource(
    config: MediaTrackConfig,
    val timestampResolver: TimestampResolver,
    val eventSink: EventSink,
    val metrics: MetricsCollector,
    encoder: Encoder
) : AudioSource {
    val logger = RecorderLogger("AudioRecorderSource", config)

    lateinit var audioRecorder: AudioRecorder
    lateinit var audioConfig: AudioConfig

    var noiseSuppressor: NoiseSuppressor? = null
    /**
     * Running count of bytes emitted, silent and real alike; it is the only clock for chunk
     * timestamps, and zero means nothing has been sent yet.
     */
    var totalBytesSent: Int = 0

    var released: Boolean = false
    /**
     * Stays false until the first frame is accepted; until then, reads are recycled instead of
     * published.
     */
    var firstFrameReached: Boolean = false
    /**
     * Ensures the gap before the first frame is filled at most once.
     */
    var silentFrameCompensated = false

    /**
     * Keeps up to 20 recycled capture frames; readAudioFrames allocates a new direct buffer when
     * the pool is empty.
     */
    val bufferPool = Pools.SynchronizedPool<AudioFrame>(20)
    /**
     * Read by start to end the repeated subscription phase once it becomes true.
     */
    val started = AtomicBoolean()

    val audioDataSubject = AudioDataSubject.create<AudioChunk>()

    /**
     * Converts milliseconds to a PCM byte count and rounds odd results up to even. For example,
     * 44100 Hz mono at 1 byte for 10 ms gives 441, which becomes 442.
     */
    fun bytesForDuration(duration: Long): Int {
        var bytes = (audioConfig.sampleRate * audioConfig.channelCount * audioConfig.bytesPerSample * duration / 1000).toInt()
        if ((bytes and 0x1) == 0x1) {
            bytes += 0x1
        }
        return bytes
    }

    /**
     * Sends zeroed audio covering the time between the encoder start and the first recorded frame.
     */
    fun compensateSilentAudioFrame(recorded: Int) {
        Tracer.mark("AudioRecorderSource#compensateSilentAudioFrame")
        if (silentFrameCompensated) {
            logger.log(BlankFrameAlreadyCompensated)
            return
        }
        // The flag is set before the timestamp check, so a missing timestamp also blocks any later
        // attempt.
        silentFrameCompensated = true

        val timeFromRecorderStart = timestampResolver.getTimeSinceEvent(EncoderState.STARTED)
        // -1 means no STARTED event time is known, and no silence is sent.
        if (timeFromRecorderStart == -1L) {
            logger.log(NoTimestampMessage)
            return
        }

        // Calculate delta between the number of bytes for a given amount of time and the number of bytes that were read
        val bytesForTime = bytesForDuration(timeFromRecorderStart)
        // For example, 8820 bytes due, 1000 just read and 0 sent leaves 7820 bytes of silence; a
        // zero or negative result skips the loop below.
        var silentFrameLength = bytesForTime - recorded - totalBytesSent

        // store the compensated duration in milliseconds
        timestampResolver.timeOffsetHolder.silenceCompensationMs =
            TimeUnit.MICROSECONDS.toMillis(audioConfig.bytesToMicros(silentFrameLength.toLong()))

        logger.log(
            SilentFrameFoundDebugMesssage(
                timeFromRecorderStart,
                bytesForTime,
                recorded,
                this,
                silentFrameLength
            )
        )

        // Every silent chunk shares this single direct buffer, which is zero-initialised on
        // allocation.
        val buffer = ByteBuffer.allocateDirect(MEDIACODEC_MAX_AUDIO_FRAME_SIZE)
        val frameBuffer: AudioBuffer by lazyOf(SilenceBuffer(buffer))
        // Emits the silence in pieces of at most 2048 bytes, each stamped from totalBytesSent
        // before it advances. For example, 7820 bytes go out as 2048, 2048, 2048 and 1676, which
        // makes the real frame's timestamp follow the silence directly.
        while (silentFrameLength > 0) {
            val toSend =
                Math.min(silentFrameLength, 2048)

            audioDataSubject.onNext(
                AudioChunk(
                    frameBuffer,
                    toSend,
                    audioConfig.bytesToMicros(totalBytesSent.toLong())
                )
            )

            totalBytesSent += toSend
            silentFrameLength -= toSend
        }
    }

    /**
     * Returns the subscription's Closeable; chunks reach consumers only through audioDataSubject,
     * and error and completion handlers are no-ops.
     */
    override fun start(): Closeable {
        logger.log(AudioSourceStartMessage)
        return ReactiveSource(RecorderSubscription(this))
            .repeatUntil { started.get() }
            .concatWith(ReactiveSource(RecorderObserver(this)))
            .subscribe(
                AudioDataForwarder(audioDataSubject),
                Functions.NO_OP,
                Functions.NO_OP,
                Functions.NO_OP
            )
    }

    /**
     * Wraps enableNoiseSuppressor in NoiseSuppressorSingle.fromCallable; the Boolean tells whether
     * suppression ended up enabled.
     */
    fun createNoiseSuppressorSingle() = NoiseSuppressorSingle.fromCallable { enableNoiseSuppressor() }

    companion object {
        /**
         * Capacity of each direct buffer allocated in this class.
         */
        private const val MEDIACODEC_MAX_AUDIO_FRAME_SIZE = 2048

        /**
         * Takes the larger of the platform minimum and 100 ms of audio, for example 3584 against
         * 8820 gives 8820; a negative error code from getMinBufferSize always loses to the 100 ms
         * size.
         */
        fun computeBufferSize(audioRecord: AudioRecorderSource): Int {
            val minInternalSize = AudioRecord.getMinBufferSize(
                audioRecord.audioConfig.sampleRate,
                audioRecord.audioConfig.channelConfig,
                audioRecord.audioConfig.audioFormat
            )

            val bufferSize = audioRecord.bytesForDuration(100)

            audioRecord.logger.log(BufferSizeMessage(minInternalSize, bufferSize))
            return Math.max(minInternalSize, bufferSize)
        }

        fun readAudioFrames(audioRecord: AudioRecorderSource) {
            val frame = when (val pooled = audioRecord.bufferPool.acquire()) {
                null -> AudioFrame(audioRecord, ByteBuffer.allocateDirect(MEDIACODEC_MAX_AUDIO_FRAME_SIZE))
                else -> pooled
            }
            // Data the recorder already holds is read through readBuffered only while nothing has
            // been sent.
            val canPickupPrefilledBuffer = (audioRecord.totalBytesSent == 0 && audioRecord.audioRecorder.hasBufferedData())
            val bytesRead = if (canPickupPrefilledBuffer) {
                audioRecord.audioRecorder.readBuffered(frame.buffer, frame.buffer.remaining())
            } else {
                audioRecord.audioRecorder.read(frame.buffer, frame.buffer.remaining())
            }

            // Any negative count is an error: both named AudioRecord codes and any other negative
            // value throw RecorderException.
            when (bytesRead) {
                AudioRecord.ERROR_BAD_VALUE -> throw RecorderException(
                    "ERROR_BAD_VALUE. the parameters don't resolve to valid data and indexes"
                )
                AudioRecord.ERROR_INVALID_OPERATION -> {
                    throw RecorderException(
                        "ERROR_INVALID_OPERATION. the object wasn't properly initialized." +
                                " firstFrameReached: ${audioRecord.firstFrameReached}, state: ${audioRecord.audioRecorder.recordingState()}"
                    )
                }
                else -> if (bytesRead < 0) {
                    throw RecorderException("unknown exception in AudioRecorder, bytesRead: $bytesRead")
                }
            }

            // A prefilled read counts as the first frame only if it returned bytes, while a normal
            // read counts even with zero bytes.
            if (!audioRecord.firstFrameReached &&
                (!canPickupPrefilledBuffer || bytesRead > 0)
            ) {
                val firstFrameTime = audioRecord.timestampResolver.getAudioTimestampMillis(
                    audioRecord.audioRecorder,
                    audioRecord.audioConfig
                )
                audioRecord.firstFrameReached = true
                // Silence is emitted before this frame, so totalBytesSent already covers the gap
                // when this frame's timestamp is computed below.
                audioRecord.compensateSilentAudioFrame(bytesRead)
                firstFrameTime?.also {
                    audioRecord.timestampResolver.timeOffsetHolder.firstFrameTimestamp = it
                }
                audioRecord.logger.log(FirstFrameMessage(bytesRead, audioRecord))
            }

            // The frame travels inside the published chunk, so it is not recycled here.
            if (bytesRead > 0 && audioRecord.firstFrameReached) {
                audioRecord.audioDataSubject.onNext(
                    AudioChunk(
                        frame,
                        bytesRead,
                        audioRecord.audioConfig.bytesToMicros(audioRecord.totalBytesSent.toLong())
                    )
                )
                audioRecord.totalBytesSent += bytesRead
            } else {
                // Empty reads and reads before the first frame return their buffer to the pool
                // immediately.
                frame.recycle()
                if (!audioRecord.firstFrameReached && bytesRead > 0) {
                    audioRecord.logger.log(
                        NoFrameMessage(
                            bytesRead,
                            audioRecord
                        )
                    )
                }
            }
        }

        /**
         * Returns true only when a NoiseSuppressor is created for the recorder's session and ends
         * up enabled; an unavailable effect, a null create result or an IllegalStateException each
         * give false.
         */
        private fun AudioRecorderSource.enableNoiseSuppressor(): Boolean {
            if (!NoiseSuppressor.isAvailable()) {
                logger.log(NoiseSuppressorUnavailableMessage)
                return false
            }

            return NoiseSuppressor.create(audioRecorder.audioSessionId())?.let {
                // Stored before enabling, so the field is set even if enabling fails.
                noiseSuppressor = it
                // Because == binds tighter than ||, setEnabled runs only when the effect is not
                // already enabled.
                try {
                    // Also returns true for already enabled by somebody else
                    val result = it.enabled || it.setEnabled(true) ==
                            android.media.audiofx.AudioEffect.SUCCESS
                    logger.log(NoiseSuppressorEnabledMessage(result))
                    result
                } catch (ise: IllegalStateException) {
                    logger.log(ise, NoiseSuppressorFailedMessage)
                    false
                }
            } ?: run {
                logger.log(NoiseSuppressorNullMessage)
                false
            }
        }
    }
}

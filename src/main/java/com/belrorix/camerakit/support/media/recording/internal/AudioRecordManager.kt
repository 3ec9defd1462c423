package com.belrorix.camerakit.support.media.recording.internal

import android.media.AudioRecord
import android.media.MediaRecorder

import com.google.common.base.Preconditions

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Manages the initialization, state and release of an [AudioRecord] object
 * together with a single thread executor.
 */
internal class AudioRecordManager {
    @Volatile
    var releasing = false
    var executor: ExecutorService? = null
    var audioRecord: AudioRecord? = null
    val listeners = ConcurrentHashMap<Any, Any>()
    val pendingTasks = TaskRegistry(0)

    var listener: AudioRecordCallback? = null
    var state = AudioRecordState.INVALID
    val readBufferSize: Int = 2048

    /**
     * Returns the audio session id associated with the [AudioRecord] object.
     *
     * @return The audio session id.
     */
    @Synchronized
    fun getAudioSessionId(): Int {
        // Throws if init has not run or release has cleared the record.
        return Preconditions.checkNotNull(audioRecord).audioSessionId
    }

    /**
     * Returns the current recording state of the [AudioRecord] object.
     *
     * @return The recording state as an integer.
     */
    @Synchronized
    fun getRecordingState(): Int {
        return Preconditions.checkNotNull(audioRecord).recordingState
    }

    /**
     * Initializes the [AudioRecord] object with the provided audio configuration parameters,
     * if it is not initialized yet.
     *
     * @param sampleRate The sample rate of the audio data in Hertz.
     * @param channelConfig The channel configuration (e.g., mono or stereo).
     * @param audioFormat The format of the audio data.
     * @param bufferSize The buffer size for the audio recording in bytes.
     */
    @Synchronized
    fun init(sampleRate: Int, channelConfig: Int, audioFormat: Int, bufferSize: Int) {
        // A second init while not INVALID does nothing, so the existing executor and record are
        // kept.
        if (state == AudioRecordState.INVALID) {
            // While INVALID there must be no executor left over; one present throws
            // IllegalArgumentException.
            Preconditions.checkArgument(executor == null)

            // Create an executor for handling background tasks
            executor = Executors.newSingleThreadExecutor()
            // Always records from the CAMCORDER source. Arguments are passed through unchecked, so
            // invalid values surface from AudioRecord itself.
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.CAMCORDER, sampleRate, channelConfig,
                audioFormat, bufferSize
            )

            listener = AudioRecordCallback(this)
            state = AudioRecordState.INITIALIZED
        }
    }

    /**
     * Returns the current state of the [AudioRecord] object.
     *
     * @return The state as an integer.
     */
    @Synchronized
    fun getAudioRecordState(): Int {
        return Preconditions.checkNotNull(audioRecord).state
    }

    /**
     * Releases the [AudioRecord] object and shuts the executor down,
     * if the recorder is initialized or stopped and there are no listeners.
     */
    @Synchronized
    fun release() {
        val currentState = state
        when {
            (currentState == AudioRecordState.STOPPED || currentState == AudioRecordState.INITIALIZED) && listeners.isEmpty() -> {
                Preconditions.checkNotNull(audioRecord).release()
                audioRecord = null
                // Shutdown lets queued tasks finish but takes no new ones. State goes back to
                // INVALID last, so init may run again.
                executor!!.shutdown()
                executor = null
                state = AudioRecordState.INVALID
            }
        }
    }
}

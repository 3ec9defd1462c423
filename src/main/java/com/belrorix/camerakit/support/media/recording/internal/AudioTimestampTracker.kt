/*
 * Stores one millisecond timestamp per recorder state in an enum map and works out elapsed times
 * from those timestamps. recordEvent writes under the write lock, and the two queries read under
 * the read lock, so a query never sees a half-done update. Both queries return -1 when an event
 * they need is missing. The companion turns an AudioTimestamp into the time at which frame zero
 * was presented, and it can also fetch that time from a recorder, giving null when the fetch
 * fails.
 */
package com.belrorix.camerakit.support.media.recording.internal

import android.media.AudioRecord
import android.media.AudioTimestamp
import android.os.SystemClock

import java.util.EnumMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.concurrent.withLock

/**
 * Tracks timestamps of recording events and the time elapsed between them.
 */
class AudioTimestampTracker(mediaTransaction: MediaTrackConfig, @JvmField val clock: EventSink) {
    /**
     * This is only ever false, so getClockTime always reads System.currentTimeMillis. Timestamps
     * passed to recordEvent must use that same base, or getTimeSinceEvent gives meaningless
     * results.
     */
    @JvmField
    val useMonotonicClock: Boolean = false

    @JvmField
    val logger = Logger2("AudioRecordingTracker", mediaTransaction)

    @JvmField
    val readWriteLock = ReentrantReadWriteLock()

    @JvmField
    val eventTimestamps: EnumMap<RecorderState, Long> = EnumMap(RecorderState::class.java)

    @JvmField
    val metrics: TimeOffsetHolder = TimeOffsetHolder()

    fun getTimeSinceEvent(event: RecorderState): Long = readWriteLock.readLock().withLock {
        val fromTimeMillis = eventTimestamps[event] ?: -1L
        val firstVideoFrameTimeMillis = eventTimestamps[RecorderState.FIRST_VIDEO_FRAME] ?: Long.MIN_VALUE
        // Measures from whichever is later, the event or the first video frame. With the event at
        // 1000, the first frame at 1500 and the clock at 2000, the result is 500. With no first
        // frame recorded, MIN_VALUE lets the event time win.
        val duration = getClockTime() - maxOf(fromTimeMillis, firstVideoFrameTimeMillis)
        duration.takeIf { fromTimeMillis != -1L } ?: -1L
    }

    fun getSectionDuration(section: RecordingSection): Long = readWriteLock.readLock().withLock {
        val durationMillis = if (eventTimestamps.containsKey(section.startEvent()) &&
            eventTimestamps.containsKey(section.endEvent())
        ) {
            // Both keys were checked while holding the read lock and stored values are non-null
            // Longs, so the !! cannot fail. A start of 200 and an end of 900 give 700.
            eventTimestamps[section.endEvent()]!! - eventTimestamps[section.startEvent()]!!
        } else {
            -1L
        }
        durationMillis
    }

    fun getMetrics(): TimeOffsetHolder = metrics

    fun recordEvent(event: RecorderState, timestampMillis: Long) {
        readWriteLock.writeLock().withLock {
            eventTimestamps[event] = timestampMillis
        }
    }

    fun getClockTime(): Long = when {
        useMonotonicClock -> SystemClock.uptimeMillis()
        else -> System.currentTimeMillis()
    }

    companion object {

        /**
         * Returns the time in milliseconds at which frame position zero of the given [AudioTimestamp] was presented.
         */
        @JvmStatic
        fun toMillis(audioTimestamp: AudioTimestamp, audioConfig: AudioConfig): Long {
            val nanoTime = audioTimestamp.nanoTime.toDouble()
            // Example: nanoTime 2,000,000,000 and framePosition 48000 at a 48000 Hz sample rate
            // subtract one second, giving 1000 ms.
            val framePosition = audioTimestamp.framePosition.toDouble()
            // Frame positions are counted at the audio config's sample rate.
            return TimeUnit.NANOSECONDS.toMillis((nanoTime - framePosition / audioConfig.sampleRate * 1000000000L).toLong())
        }

        /**
         * Queries current audio timestamp from the audio source.
         */
        @JvmStatic
        fun getAudioTimestampMillis(audioRecord: AudioRecorder, audioConfig: AudioConfig): Long? {
            val timestamp = AudioTimestamp()
            return if (audioRecord.getTimestamp(timestamp) == AudioRecord.SUCCESS) {
                toMillis(timestamp, audioConfig)
            } else {
                null
            }
        }
    }
}

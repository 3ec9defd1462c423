/*
 * Robolectric shadow of AudioTrack that paces playback by the uptime clock. Writes add whole
 * frames to written, native_start and native_pause switch the counting on and off, and the
 * playback head reports the frames played. A non-blocking write is cut to the free room in the
 * buffer, its size in frames minus frames written but unplayed, before the parent shadow sees it.
 */
package com.brinotix.games.app

import android.media.AudioTrack
import android.os.SystemClock
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The phone's audio output. Robolectric's track takes any amount of audio at once and counts it all as played, so a
 * player never waits for its audio: it writes a whole clip while it still buffers, and the clip is over before it played.
 * On a phone, a track plays what it was given at its sample rate, from play() until pause(), as the clock moves, and a
 * write that does not block (the players') takes only what fits in the track's buffer.
 */
@Implements(AudioTrack::class)
class PhoneAudioTrack : ShadowAudioTrack() {

    @RealObject
    private lateinit var track: AudioTrack

    /** Frames written and frames played (by the clock's [at], in ms), and whether the track plays. */
    private var written = 0L
    private var played = 0L
    private var at = 0L
    private var playing = false

    /** The frames played by now: the time since [at] at the sample rate, up to what was written. */
    private fun played(): Long {
        val now = SystemClock.uptimeMillis()
        // Example: at 48000 Hz, 20 ms since at adds 960 frames, capped at written so the head
        // never passes what was given; while paused, played stays put and only at moves.
        if (playing) played = minOf(written, played + (now - at) * track.sampleRate / 1000)
        // at always moves to now, so time spent paused or before start is never counted once
        // playing begins.
        at = now
        return played
    }

    /** What a write of [size] bytes hands on: all of a blocking write, what the buffer has room for of another. */
    private fun fitting(size: Int, blocking: Boolean): Int {
        if (blocking) return size
        val frame = track.format.frameSizeInBytes
        // Example: a 4096-frame buffer with 1000 frames pending and 4-byte frames leaves 12384
        // bytes of room, so a 20000-byte write is cut to 12384.
        return minOf(size.toLong(), (track.bufferSizeInFrames - (written - played())) * frame).toInt()
    }

    /**
     * Counts only whole frames of what the parent reports as taken; zero or a negative error code
     * adds nothing.
     */
    private fun taken(bytes: Int) = bytes.also { if (it > 0) written += it / track.format.frameSizeInBytes }

    @Implementation
    override fun native_write_byte(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean) =
        taken(super.native_write_byte(audioData, offsetInBytes, fitting(sizeInBytes, isBlocking), format, isBlocking))

    @Implementation
    override fun native_write_native_bytes(audioData: ByteBuffer, positionInBytes: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean) =
        taken(super.native_write_native_bytes(audioData, positionInBytes, fitting(sizeInBytes, isBlocking), format, isBlocking))

    @Implementation
    override fun getPlaybackHeadPosition() = played().toInt()

    @Implementation
    protected fun native_start() {
        played()
        playing = true
    }

    @Implementation
    protected fun native_pause() {
        played()
        playing = false
    }

    // A flush drops what was not played, and the head starts again at 0.
    @Implementation
    override fun flush() {
        super.flush()
        written = 0
        played = 0
    }
}

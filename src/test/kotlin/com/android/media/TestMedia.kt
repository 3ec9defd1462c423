/*
 * Writes playable silent WAV files and steps Robolectric's loopers until a player condition holds,
 * for use by the media tests.
 */
package com.android.media

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Media the player tests make for themselves. */
object TestMedia {

    /** [seconds] of silence as 8 kHz mono 16-bit PCM in a WAV container. */
    fun silentWav(file: File, seconds: Int = 60): File {
        val rate = 8000
        // Two bytes per 16-bit mono sample: 60 s at 8000 Hz gives 960000 bytes of data.
        val data = rate * 2 * seconds
        // Standard 44-byte little-endian WAV header. The RIFF size is 36 plus the data length,
        // which is the file length minus 8. Then comes a 16-byte PCM fmt chunk (format 1, one
        // channel, rate, byte rate rate*2, block align 2, 16 bits), followed by the data chunk
        // length.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
            .putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        // Zeroed samples are silence in signed 16-bit PCM.
        file.writeBytes(header.array() + ByteArray(data))
        return file
    }

    /**
     * Moves the clock on 10 ms at a time until [condition] holds (10 s at most). Each step lets the player's
     * playback thread finish its work before the main looper takes its updates, so no state is passed over
     * between two checks (Robolectric's audio track plays a clip as fast as it is written).
     */
    fun runUntil(player: Player, condition: () -> Boolean) {
        // The limit uses wall-clock time because the loop also sleeps in real time.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "state ${player.playbackState}, error ${player.playerError}" }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            (player as? ExoPlayer)?.let { shadowOf(it.playbackLooper).idle() }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}

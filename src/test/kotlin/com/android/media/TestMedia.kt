package com.android.media

import androidx.media3.common.Player
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Media the player tests make for themselves. */
object TestMedia {

    /** [seconds] of silence as 8 kHz mono 16-bit PCM in a WAV container. */
    fun silentWav(file: File, seconds: Int = 60): File {
        val rate = 8000
        val data = rate * 2 * seconds
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
            .putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        file.writeBytes(header.array() + ByteArray(data))
        return file
    }

    /** Runs the main looper, moving the clock on, until [condition] holds (10 s at most). */
    fun runUntil(player: Player, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "state ${player.playbackState}, error ${player.playerError}" }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }
}

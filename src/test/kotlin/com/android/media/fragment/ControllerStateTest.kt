package com.android.media.fragment

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import java.util.concurrent.TimeUnit
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ControllerStateTest {

    /** Two seconds of silence as 8 kHz mono 16-bit PCM in a WAV container. */
    private fun silentWav(file: File, seconds: Int = 2): File {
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

    private fun runUntil(player: Player, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "state ${player.playbackState}, error ${player.playerError}" }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    @Test
    fun playPauseAndSeekFollowTheMedia3Player() {
        val context = RuntimeEnvironment.getApplication()
        val media = silentWav(File(context.cacheDir, "silence.wav"))
        val player = ExoPlayer.Builder(context).build()
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(media)))
        val videoState = VideoState(player)
        val controller = ControllerState(videoState)
        assertFalse(controller.isPlaying)

        // An idle player is prepared and started by the play toggle.
        controller.togglePlayPause()
        runUntil(player) { player.playbackState == Player.STATE_READY }
        controller.refresh()
        assertTrue(controller.isPlaying)
        assertEquals(2000L, controller.duration)

        controller.seek(1500L)
        runUntil(player) { player.playbackState == Player.STATE_READY }
        controller.refresh()
        assertTrue(controller.position >= 1500L)
        assertTrue(controller.remainingTime <= 500L)

        controller.togglePlayPause()
        assertFalse(controller.isPlaying)
        // A paused player shows the controls when it becomes available.
        videoState.onPlayerAvailable()
        assertTrue(videoState.isControlsShown)
        player.release()
    }
}

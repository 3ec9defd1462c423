/*
 * Drives a real Media3 ExoPlayer under Robolectric through the VideoState and ControllerState
 * wrappers and checks that the controller's play flag, duration, position and remaining time
 * follow the player. VideoState wraps the player and ControllerState wraps VideoState, so the
 * controller never holds the player directly. Each wait for STATE_READY is followed by refresh()
 * before the controller's values are checked. The looper is idled after release so that pending
 * state writes run inside the test.
 */
package com.android.media.fragment

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.android.media.TestMedia
import java.io.File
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

    @Test
    fun playPauseAndSeekFollowTheMedia3Player() {
        val context = RuntimeEnvironment.getApplication()
        // A long clip, so a loaded machine cannot play it to its end between two checks.
        val media = TestMedia.silentWav(File(context.cacheDir, "silence.wav"))
        val player = ExoPlayer.Builder(context).build()
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(media)))
        val videoState = VideoState(player)
        val controller = ControllerState(videoState)
        assertFalse(controller.isPlaying)

        // An idle player is prepared and started by the play toggle.
        controller.togglePlayPause()
        TestMedia.runUntil(player) { player.playbackState == Player.STATE_READY }
        controller.refresh()
        assertTrue(controller.isPlaying)
        // 60_000 is the clip length in milliseconds, the unit Media3 reports durations in, for the
        // clip TestMedia.silentWav writes.
        assertEquals(60_000L, controller.duration)

        controller.togglePlayPause()
        // The second toggle pauses at once: isPlaying is checked with no refresh and no looper
        // wait.
        assertFalse(controller.isPlaying)

        // Seeking a paused player: a loaded machine cannot play on to the end before the check.
        controller.seek(1500L)
        TestMedia.runUntil(player) { player.playbackState == Player.STATE_READY }
        controller.refresh()
        assertTrue(controller.position >= 1500L)
        // Worked numbers: a position of at least 1500 ms in a 60000 ms clip leaves at most 60000 −
        // 1500 = 58500 ms.
        assertTrue(controller.remainingTime <= 58_500L)
        // A paused player shows the controls when it becomes available.
        videoState.onPlayerAvailable()
        assertTrue(videoState.isControlsShown)
        // The player is released before the main looper is idled, so the posted work runs against
        // a released player.
        player.release()
        // The states written last are applied on the main looper before the test ends.
        ShadowLooper.idleMainLooper()
    }
}

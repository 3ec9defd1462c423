/*
 * Checks that LocalMediaPlayer starts a stream as soon as it is set, pauses on request and reports
 * each change through playbackModeFlow. It also checks that clearing the stream empties the
 * underlying player and raises noSource. The test waits on the real player's own flags before it
 * reads the wrapper's state.
 */
package com.android.media.playback.local

import android.net.Uri
import androidx.media3.common.Player
import com.android.media.TestMedia
import com.android.media.ads.AdRequestBuilder
import com.android.media.model.MediaMetadata
import com.android.media.model.MediaState.PlaybackMode
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalMediaPlayerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * LocalMediaPlayer.
     */
    private val local = LocalMediaPlayer(context, AdRequestBuilder(context))

    @Test
    fun podcastStreamPlaysAndPausesOnRequest() {
        val url = Uri.fromFile(TestMedia.silentWav(File(context.cacheDir, "podcast.wav"))).toString()

        local.setStream(url, MediaMetadata.Podcast(id = "p1", streamUrl = url, duration = 60))
        // Playback is never asked for: setStream alone starts the player, and the test only waits
        // for isPlaying.
        TestMedia.runUntil(local.player) { local.player.isPlaying }

        assertEquals(PlaybackMode.Playing, local.playbackModeFlow.value)
        assertEquals(60_000L, local.duration)

        local.setDesiredPlaybackState(false)
        TestMedia.runUntil(local.player) { !local.player.isPlaying }
        // After a requested pause, the mode is NotPlaying with the flag false, not a general
        // stopped state.
        assertEquals(PlaybackMode.NotPlaying(false), local.playbackModeFlow.value)
    }

    @Test
    fun noStreamEmptiesThePlayerAndReportsNoSource() {
        val url = Uri.fromFile(TestMedia.silentWav(File(context.cacheDir, "clip.wav"))).toString()
        local.setStream(url, MediaMetadata.Podcast(id = "p2", streamUrl = url, duration = 2))

        // Passing null for both the URL and the metadata after a stream was set must remove every
        // media item, drop the player back to STATE_IDLE and set noSource.
        local.setStream(null, null)

        assertTrue(local.noSource.value)
        assertEquals(0, local.player.mediaItemCount)
        assertEquals(Player.STATE_IDLE, local.player.playbackState)
    }
}

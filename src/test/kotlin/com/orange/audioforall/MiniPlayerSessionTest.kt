package com.orange.audioforall

import android.support.v4.media.session.PlaybackStateCompat
import org.robolectric.RuntimeEnvironment
import com.orange.audioforall.sdk.domain.player.AudioPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MiniPlayerSessionTest {

    @Test
    fun pausedSessionIsPublishedToTheMediaSession() {
        val player = AudioPlayer(RuntimeEnvironment.getApplication())
        player.play("session-1", "Stadium commentary")

        player.pause()

        assertEquals(false, player.session.value?.isPlaying)
        assertEquals(PlaybackStateCompat.STATE_PAUSED, player.mediaSession.controller.playbackState.state)
    }

    @Test
    fun resumeWithoutSessionHoldsNothing() {
        val player = AudioPlayer(RuntimeEnvironment.getApplication())

        player.resume()

        assertNull(player.session.value)
    }
}

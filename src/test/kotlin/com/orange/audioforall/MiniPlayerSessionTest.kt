/*
 * Tests what AudioPlayer publishes and how SessionDto is parsed. play and pause update both the
 * session flow and the platform media session's playback state. resume with no earlier play leaves
 * the session null. JSON from the wire goes through a Moshi adapter and toAudioSession into a
 * stream that the player can play, and a stream that lacks its type must be rejected by the
 * adapter.
 */
package com.orange.audioforall

import android.support.v4.media.session.PlaybackStateCompat
import org.robolectric.RuntimeEnvironment
import com.orange.audioforall.sdk.data.sessions.SessionDto
import com.orange.audioforall.sdk.domain.player.AudioPlayer
import com.orange.audioforall.sdk.domain.sessions.Session
import com.orange.audioforall.sdk.domain.sessions.StreamLanguage
import com.orange.audioforall.sdk.domain.sessions.StreamType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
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
        // The pause reaches the platform media session and is read back through its controller.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, player.mediaSession.controller.playbackState.state)
    }

    @Test
    fun resumeWithoutSessionHoldsNothing() {
        val player = AudioPlayer(RuntimeEnvironment.getApplication())

        player.resume()

        assertNull(player.session.value)
    }

    /**
     * One adapter from a plain Moshi instance serves both parsing tests.
     */
    private val sessions = Moshi.Builder().build().adapter(SessionDto::class.java)
    /**
     * A venue fragment appended to both session JSON strings, holding the two corner points.
     */
    private val venue = """"venue":{"venueId":"v1","name":"Stadium","topLeftCoordinates":{"latitude":2.0,"longitude":1.0},""" +
        """"bottomRightCoordinates":{"latitude":1.0,"longitude":2.0}}"""

    @Test
    fun aSessionFromTheWireIsPlayedThroughItsStream() {
        val stream = sessions.fromJson(
            """{"sessionId":"s1","streams":[{"injector":{"accountId":"a","streamName":"n"},"title":"Audio description",""" +
                """"language":"FR","type":"AUDIO_DESCRIPTION"}],$venue}"""
        )!!.toAudioSession().streams.single()
        val player = AudioPlayer(RuntimeEnvironment.getApplication())

        player.play(stream.sessionId, stream.title)

        // The whole session value is compared, so the id, the title and the third field must all
        // match.
        assertEquals(Session("s1", "Audio description", true), player.session.value)
        assertEquals(StreamLanguage.FR to StreamType.AUDIO_DESCRIPTION, stream.language to stream.type)
        // The JSON gives only accountId and streamName, so subscribeUrl is the injector's default.
        assertEquals("https://director.lorratec.com/api/director/subscribe", stream.injector.subscribeUrl)
    }

    /**
     * The exception is the pass condition. The stream below has no type field.
     */
    @Test(expected = JsonDataException::class)
    fun aStreamWithoutItsTypeIsRefused() {
        sessions.fromJson("""{"sessionId":"s1","streams":[{"injector":{"accountId":"a","streamName":"n"},"title":"t","language":"EN"}],$venue}""")
    }
}

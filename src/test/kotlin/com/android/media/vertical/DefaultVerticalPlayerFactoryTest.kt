/*
 * Checks that a card player from DefaultVerticalPlayerFactory loads its media but does not start
 * playing. Once the card is released, its duration reads 0.
 */
package com.android.media.vertical

import android.net.Uri
import androidx.media3.common.Player
import com.android.media.TestMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultVerticalPlayerFactoryTest {

    @Test
    fun cardPlayerIsPreparedPausedAndReportsNothingOnceReleased() {
        val context = RuntimeEnvironment.getApplication()
        val media = TestMedia.silentWav(File(context.cacheDir, "card.wav"))

        val card = DefaultVerticalPlayerFactory(context).getPlayerFor("0", Uri.fromFile(media).toString())
        // Only the player's readiness is awaited; nothing asks it to play.
        TestMedia.runUntil(card.player) { card.player.playbackState == Player.STATE_READY }

        assertEquals(60_000L, card.durationMs)
        // Prepared but never started, so the position stays at 0 and isPlaying is false.
        assertEquals(0L, card.positionMs)
        assertFalse(card.isPlaying)

        card.release()
        // After release, durationMs reports 0 rather than the 60000 it held before.
        assertEquals(0L, card.durationMs)
    }
}

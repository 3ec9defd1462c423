/*
 * Checks that UpNextControllerImpl keeps a shown item hidden until its countdown runs out, then
 * makes it visible, and hides it again on dismiss. This is plain JUnit run under runBlocking, so
 * the countdown runs in real time.
 */
package com.android.media.upNext

import com.android.media.model.MediaMetadata
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UpNextControllerImplTest {

    @Test
    fun countdownShowsTheNextItemAndDismissHidesIt() = runBlocking {
        val next = MediaMetadata.Video(id = "next", streamUrl = "https://cdn.test/next.mp4")
        val controller = UpNextControllerImpl()
        controller.show(next)
        controller.startCountdown()
        // Calling startCountdown does not show the item right away: visibility only flips once the
        // countdown ends.
        assertFalse(controller.visibleFlow.value)

        // Waits up to 8000 ms for visibleFlow to emit true. By then countdownFlow must have
        // reached zero or below.
        withTimeout(8_000) { controller.visibleFlow.first { it } }
        assertEquals(next, controller.itemFlow.value)
        assertTrue(controller.countdownFlow.value <= 0L)

        controller.dismiss(next)
        assertFalse(controller.visibleFlow.value)
    }
}

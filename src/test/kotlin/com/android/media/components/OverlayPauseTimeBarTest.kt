/*
 * Drives OverlayPauseTimeBar inside a Compose activity with real touch events and records every
 * onSeek value. dragAcross presses the middle of the bar, moves to three quarters and then to
 * three times the bar's width, hands the seeks recorded so far to a check, and then releases. Each
 * test can therefore see both what the drag does before release and what the release does.
 */
package com.android.media.components

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OverlayPauseTimeBarTest {

    @Test
    fun aDragPastTheEndSeeksOnceWhenReleasedToTheDuration() {
        val seeks = dragAcross(duration = 10_000L) { seeksBeforeRelease ->
            // Moving the thumb seeks nothing yet.
            assertEquals(emptyList<Long>(), seeksBeforeRelease)
        }
        // A position past the end is held at the duration, and the release produces exactly one
        // seek.
        assertEquals(listOf(10_000L), seeks)
    }

    @Test
    fun aMissingDurationSeeksWithinOneMillisecond() {
        // With a zero duration, the release seeks to 1 ms rather than 0.
        assertEquals(listOf(1L), dragAcross(duration = 0L) {})
    }

    /** Presses the middle of the bar, drags far past its right end and releases there. */
    private fun dragAcross(duration: Long, beforeRelease: (List<Long>) -> Unit): List<Long> {
        val seeks = mutableListOf<Long>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            OverlayPauseTimeBar(
                modifier = Modifier.fillMaxSize(),
                duration = duration,
                position = 0L,
                bufferedPosition = 0L,
                showThumb = false,
                onSeek = { seeks += it },
            )
        }
        ShadowLooper.idleMainLooper()
        // The composed view is the first child of the content frame, and its laid-out width and
        // height set the touch coordinates.
        val view: View = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // All touches run along the vertical middle of the bar.
        val y = view.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) {
            // Every event shares one down time, and each event time is an offset in ms from it, so
            // the events form one gesture.
            val event = MotionEvent.obtain(start, start + at, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            // Idling after each event lets Compose handle it before the next event is sent.
            ShadowLooper.idleMainLooper()
        }
        send(MotionEvent.ACTION_DOWN, view.width / 2f, 0)
        send(MotionEvent.ACTION_MOVE, view.width * 0.75f, 20)
        // Three widths is far beyond the right edge, so the drag position must be held at the end.
        send(MotionEvent.ACTION_MOVE, view.width * 3f, 40)
        // A copy is passed, so the check sees only the seeks made before release.
        beforeRelease(seeks.toList())
        send(MotionEvent.ACTION_UP, view.width * 3f, 60)
        return seeks
    }
}

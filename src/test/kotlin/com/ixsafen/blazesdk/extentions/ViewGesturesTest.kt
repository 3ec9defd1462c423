package com.ixsafen.blazesdk.extentions

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewGesturesTest {
    private fun View.touch(action: Int, x: Float, y: Float) =
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    @Test
    fun aTouchIsATapASwipeOrALongPress() {
        val seen = mutableListOf<String>()
        val view = View(RuntimeEnvironment.getApplication())
        view.setTouchGestureListenerWithStartAndEnd(350, 50f, 50f, true, { seen += "tap" }, { seen += "press" }, { seen += "release" },
            { seen += "up" }, { seen += "down" }, { seen += "left" }, { seen += "right" })
        view.touch(MotionEvent.ACTION_DOWN, 100f, 100f); view.touch(MotionEvent.ACTION_UP, 110f, 90f)
        view.touch(MotionEvent.ACTION_DOWN, 100f, 100f); view.touch(MotionEvent.ACTION_UP, 20f, 130f)
        view.touch(MotionEvent.ACTION_DOWN, 100f, 100f); view.touch(MotionEvent.ACTION_UP, 110f, 10f)
        view.touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.touch(MotionEvent.ACTION_UP, 100f, 100f)
        assertEquals(listOf("tap", "left", "up", "press", "release"), seen)
    }

    @Test
    fun timeAgoCountsThirtyDayMonths() {
        val day = 86_400_000L
        assertEquals("4w", Date(System.currentTimeMillis() - 29 * day).toTimeAgo())
        assertEquals("1mo", Date(System.currentTimeMillis() - 40 * day).toTimeAgo())
    }
}

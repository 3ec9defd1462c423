/*
 * Checks that fakeDragPager starts a ViewPager2 fake drag and returns at once, leaving the drag to
 * finish on later main-looper frames.
 */
package com.ixsafen.blazesdk.extentions

import android.app.Activity
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FakeDragTest {
    @Test
    fun theFakeDragRunsOverTheNextFramesWithoutHoldingTheThread() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = ViewPager2(activity).also { activity.setContentView(it) }
        pager.fakeDragPager(FakeDragDirection.NEXT)
        // Still dragging right after the call returns, so the drag was not carried out
        // synchronously.
        assertTrue(pager.isFakeDragging)
        // 200 ms of looper time runs the posted frames that end the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(pager.isFakeDragging)
    }
}

/*
 * Checks that fadeOutCancellable leaves a view visible while it fades and applies the requested
 * end visibility once the animation has run.
 */
package com.ixsafen.blazesdk.extentions

import android.app.Activity
import android.os.Looper
import android.view.View
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FadeOutTest {
    @Test
    fun aFadingOutViewStaysShownUntilItsAlphaReachesZero() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).also { activity.setContentView(it) }
        // The Unconfined dispatcher runs the coroutine on this thread up to its first suspension,
        // so the fade has already started when the next line runs.
        CoroutineScope(Dispatchers.Unconfined).launch { view.fadeOutCancellable(endVisibility = View.GONE) }
        assertEquals(View.VISIBLE, view.visibility)
        // Advances the main looper's clock by 400 ms, which the test expects to be enough for the
        // fade to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(View.GONE, view.visibility)
    }
}

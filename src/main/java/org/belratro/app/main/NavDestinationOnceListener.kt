package org.belratro.app.main

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import java.util.concurrent.atomic.AtomicReference

// Detaches itself after the first destination change; once the shared counter reaches two,
// runs the callback if resumed, otherwise lets the controller handle the intent's deep link.
internal class NavDestinationOnceListener(
    private val controller: NavController,
    private val counter: AtomicReference<Int?>,
    private val activity: OlympicsActivity,
    private val callback: () -> Unit,
) : NavController.OnDestinationChangedListener {
    private fun runWhenResumed(
        activity: OlympicsActivity,
        callback: () -> Unit,
        navController: NavController,
    ) {
        // The callback runs only when resumed; otherwise the intent's deep link is handed to the
        // controller instead.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            callback()
        } else {
            navController.handleDeepLink(activity.intent)
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Removing first makes each listener instance count at most one change.
        this.controller.removeOnDestinationChangedListener(this)
        // A null counter counts as zero, so the first change gives 1 and the second gives 2.
        val count = (counter.get() ?: 0) + 1
        counter.set(count)
        // Only the exact second change fires; a third or later change does nothing.
        if (count == 2) {
            // Posting defers the check until after the current navigation pass has finished.
            activity.binding.root.post { runWhenResumed(activity, callback, this.controller) }
        }
    }
}

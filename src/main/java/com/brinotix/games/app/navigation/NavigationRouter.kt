/*
 * Keeps a weak reference to the latest activity created or started, and clears it only when that
 * same activity stops.
 */
package com.brinotix.games.app.navigation

import android.app.Activity
import android.os.Bundle
import com.brinotix.common.framework.manager.ActivityTracker
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's [ActivityTracker]: the application registers it for the activity lifecycle, and it keeps the
 * activity that is on screen for the navigators that start intents from it.
 */
@Singleton
class NavigationRouter @Inject constructor() : ActivityTracker {

    /**
     * Weak, so holding it does not keep a finished activity in memory; the getter then yields
     * null.
     */
    private var currentActivity: WeakReference<Activity>? = null

    override fun getCurrentActivity(): Activity? = currentActivity?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Identity check: if B starts before A stops, A's stop leaves B in place.
        if (currentActivity?.get() === activity) currentActivity = null
    }
}

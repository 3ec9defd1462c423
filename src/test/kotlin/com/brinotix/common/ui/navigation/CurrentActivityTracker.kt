/*
 * Holds the one activity that navigator tests treat as current. Starting an activity replaces it,
 * and stopping clears it only when the stopped activity is that same instance.
 */
package com.brinotix.common.ui.navigation

import android.app.Activity
import android.os.Bundle
import com.brinotix.common.framework.manager.ActivityTracker

/** An [ActivityTracker] that the navigator tests point at the activity they build. */
internal class CurrentActivityTracker(var current: Activity?) : ActivityTracker {
    override fun getCurrentActivity(): Activity? = current
    override fun onActivityStarted(activity: Activity) { current = activity }
    override fun onActivityStopped(activity: Activity) { if (current === activity) current = null }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
}

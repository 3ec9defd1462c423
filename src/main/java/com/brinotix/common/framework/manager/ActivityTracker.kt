package com.brinotix.common.framework.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks the current [Activity] through the activity lifecycle callbacks.
 */
interface ActivityTracker : Application.ActivityLifecycleCallbacks {

    /** Returns the current [Activity], or null if there is none. */
    fun getCurrentActivity(): Activity?

    override fun onActivityStarted(activity: Activity)

    /**
     * Implementers must supply start and stop, as these decide the current activity; the other
     * callbacks default to doing nothing.
     */
    override fun onActivityStopped(activity: Activity)

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    )

    /**
     * Destroy gives no cleanup hook by default, so clearing a stale reference must happen in stop.
     */
    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) = Unit
}

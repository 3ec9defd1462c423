package com.ixsafen.blazesdk.initialization

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Tracks the current foreground [Activity] in the application.
 *
 * This singleton uses WeakReference to avoid memory leaks and provides
 * a simple API to retrieve the current Activity at any time.
 */
internal object CurrentActivityTracker : Application.ActivityLifecycleCallbacks {

    /** Weak reference to avoid memory leaks */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Returns the current Activity in the foreground, or null if none.
     */
    fun getCurrentActivity(): Activity? = activityRef?.get()

    /**
     * Created, started and resumed each overwrite the reference, so the most recently advancing
     * activity wins.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityRef = WeakReference(activity)
        val currentActivity = getCurrentActivity()
        currentActivity
    }

    override fun onActivityStarted(activity: Activity) {
        activityRef = WeakReference(activity)
        val currentActivity = getCurrentActivity()
        currentActivity
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        val currentActivity = getCurrentActivity()
        currentActivity
    }

    /**
     * Paused, stopped and save-state leave the reference untouched, so a backgrounded activity
     * stays current until another starts or it is destroyed.
     */
    override fun onActivityPaused(activity: Activity) {
        val currentActivity = getCurrentActivity()
        currentActivity
    }

    override fun onActivityStopped(activity: Activity) {
        val currentActivity = getCurrentActivity()
        currentActivity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val currentActivity = getCurrentActivity()
        currentActivity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the tracked one; destroying an older activity
        // must not drop a newer reference.
        if (activityRef?.get() === activity) {
            getCurrentActivity()
            activityRef = null
        }
    }
}

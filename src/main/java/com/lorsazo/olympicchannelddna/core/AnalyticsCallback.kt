/*
 * Only two callbacks act, and both call DdnaAnalytics; the rest are empty to satisfy the
 * interfaces. The class is open, so a subclass can override any callback.
 */
package com.lorsazo.olympicchannelddna.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorsazo.olympicchannelddna.core.controller.DdnaAnalytics

/**
 * Registered by initialize for the activities and the process: each started activity is recorded
 * as a screen view, and the process going to the background sends what is stored.
 */
open class AnalyticsCallback : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Passes the text "Started" together with the activity; handleAction decides what is
        // recorded.
        DdnaAnalytics.handleAction("Started", activity)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onStop(owner: LifecycleOwner) {
        // Runs start on every onStop of the lifecycle this observer is added to.
        DdnaAnalytics.start()
    }
}

/*
 * Reads a deep link from the extras of the intent of the activity that ActivityTracker reports as
 * current.
 */
package com.brinotix.common.framework.manager.deeplink

import com.brinotix.common.framework.manager.ActivityTracker
import com.brinotix.common.ui.model.DeepLink
import com.brinotix.common.ui.model.fromIntentExtras
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentActivityDeepLinkResolver @Inject constructor(
    private val activityProvider: ActivityTracker
) {

    /**
     * Returns null when no activity is current or its intent is null; otherwise the result is
     * whatever fromIntentExtras returns.
     */
    fun readDeepLink(): DeepLink? =
        activityProvider.getCurrentActivity()?.intent
            ?.let(::fromIntentExtras)

}

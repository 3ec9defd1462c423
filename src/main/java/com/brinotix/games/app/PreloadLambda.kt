/*
 * A suspend function object whose invocation saves a Branch deep link open event through the view
 * model's Airship tracking.
 */
package com.brinotix.games.app

import com.android.app.entity.AnalyticsEvent2
import kotlinx.coroutines.CoroutineScope

internal class PreloadLambda(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackAirshipEvent.saveNotification(AnalyticsEvent2.BranchDeepLinkOpen)
    }
}

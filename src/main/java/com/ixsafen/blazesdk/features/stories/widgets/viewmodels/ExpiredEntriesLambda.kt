package com.ixsafen.blazesdk.features.stories.widgets.viewmodels

import java.util.Date

/**
 * Removes the expired stories once the expiry date stored for the view model's widget has passed.
 */
class ExpiredEntriesLambda(
    private val viewModel: StoriesWidgetViewModel,
) {
    suspend operator fun invoke(expiredEntries: HashMap<String, Date>) {
        val expiredWidgetId = expiredEntries[viewModel.widgetId]
        // A missing entry means no expiry; a date equal to now does not count as passed yet.
        if (expiredWidgetId != null && expiredWidgetId.before(Date())) {
            viewModel.removeExpiredStories()
        }
    }
}

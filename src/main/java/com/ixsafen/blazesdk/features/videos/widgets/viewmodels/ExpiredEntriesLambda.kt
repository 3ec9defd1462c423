/*
 * Checks the expiry map for this widget's cache key and refreshes the view model once that date
 * has passed.
 */
package com.ixsafen.blazesdk.features.videos.widgets.viewmodels

import java.util.Date

internal class ExpiredEntriesLambda(private val viewModel: VideosWidgetViewModel) : suspend (HashMap<String, Date>) -> Unit {
    override suspend fun invoke(map: HashMap<String, Date>) {
        val expiryDate = map[viewModel.cacheKey()]
        // Nothing happens when the key is absent or its date lies in the future.
        if (expiryDate != null && expiryDate.before(Date())) {
            viewModel.refreshExpired()
        }
    }
}

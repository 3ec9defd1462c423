/*
 * Calls the view model's expiry handler once this widget's expiry time has passed.
 */
package com.ixsafen.blazesdk.features.moments.widgets.viewmodels

import java.util.Date

// Expiry check
internal class ExpiryCheckLambda(
    private val viewModel: MomentsWidgetViewModel
) {
    suspend operator fun invoke(pair: Map<String, Date?>) {
        val expiry = pair[viewModel.widgetKey]
        // A missing or null expiry never counts as expired.
        if (expiry != null && expiry.before(Date())) {
            viewModel.onMomentsExpired()
        }
    }
}

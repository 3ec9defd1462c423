/*
 * Reloads this widget's moments whenever the repository announces an update for its key, and
 * ignores updates for other keys.
 */
package com.ixsafen.blazesdk.features.moments.widgets.viewmodels

import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

internal class ObserveListLambda(
    private val viewModel: MomentsWidgetViewModel
) {
    suspend operator fun invoke() {
        val widgetUpdates = flow<String> {
            // Only values equal to widgetKey reach this flow.
            MomentsRepository.updates.collect(KeyFilterCollector(this, viewModel))
        }
        // A newer update cancels a load still in progress.
        widgetUpdates.collectLatest {
            LoadListLambda(viewModel)(it)
        }
    }
}

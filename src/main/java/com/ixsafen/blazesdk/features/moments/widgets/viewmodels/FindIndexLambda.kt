/*
 * Posts this widget's stored index from a key-to-index map to the view model.
 */
package com.ixsafen.blazesdk.features.moments.widgets.viewmodels

internal class FindIndexLambda(
    private val viewModel: MomentsWidgetViewModel
) {
    suspend operator fun invoke(map: Map<String?, Int?>) {
        val entry = map.entries.find { it.key == viewModel.widgetKey }
        // Posts null when no key matches.
        viewModel.indexLiveData.postValue(entry?.value)
    }
}

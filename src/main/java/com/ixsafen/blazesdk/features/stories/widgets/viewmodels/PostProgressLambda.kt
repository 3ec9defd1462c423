package com.ixsafen.blazesdk.features.stories.widgets.viewmodels

/**
 * Posts the progress stored for the view model's widget, or null when the map has none.
 */
class PostProgressLambda(
    private val viewModel: StoriesWidgetViewModel,
) {
    suspend operator fun invoke(progressMap: HashMap<String, Int>) {
        // Yields null when the widget id is absent, so observers also receive a cleared progress.
        val progress = progressMap.entries.firstOrNull { it.key == viewModel.widgetId }?.value
        viewModel.progressLiveData.postValue(progress)
    }
}

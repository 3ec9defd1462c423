/*
 * Finds this widget's progress value in a viewed-state map and posts it.
 */
package com.ixsafen.blazesdk.features.videos.widgets.viewmodels

internal class PostProgressLambda(private val viewModel: VideosWidgetViewModel) : suspend (HashMap<String, Int>) -> Unit {
    override suspend fun invoke(map: HashMap<String, Int>) {
        val value = map.entries.find { it.key == viewModel.cacheKey() }?.value
        // When the key is absent, null is posted. postValue hands the value to the main thread.
        viewModel.progressLiveData.postValue(value)
    }
}

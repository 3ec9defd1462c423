/*
 * Holds one stories widget's list as LiveData, backed by StoriesRepositoryImpl under the widget
 * id. Three coroutines started in init observe the repository's stories, progress and expiry
 * through helper lambdas, and all of them end when the view model is cleared. loadWidget fetches
 * with the widget id as both entry and broadcaster and ignores the result; storiesLiveData changes
 * only through setStories.
 */
package com.ixsafen.blazesdk.features.stories.widgets.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A stories widget's content: the stories that [StoriesRepositoryImpl] keeps under the widget's id, fetched for the
 * widget's data source, refreshed when the repository updates that entry, and cleared and reloaded once their
 * assets expire.
 */
class StoriesWidgetViewModel internal constructor(
    val widgetId: String,
    private val dataSource: BlazeDataSourceType,
    private val shouldOrderWidgetByReadStatus: Boolean,
) : ViewModel() {

    internal val storiesLiveData = MutableLiveData<List<StoryModel>>()

    /** The position reached in this widget's stories. */
    val progressLiveData = MutableLiveData<Int?>()

    var refreshJob: Job? = null

    init {
        // Each observer runs in its own coroutine, so a long collection in one does not hold up
        // the others.
        viewModelScope.launch { ObserveStoriesLambda(this@StoriesWidgetViewModel)() }
        viewModelScope.launch { ObserveProgressLambda(this@StoriesWidgetViewModel)() }
        viewModelScope.launch { ObserveExpiryLambda(this@StoriesWidgetViewModel)() }
    }

    suspend fun loadWidget() {
        StoriesRepositoryImpl.getStoriesAndSaveToCache(
            dataSource = dataSource,
            entryId = widgetId,
            broadcasterId = widgetId,
            shouldOrderContentByReadStatus = shouldOrderWidgetByReadStatus,
            clientSourceId = null,
        )
    }

    internal fun setStories(stories: List<StoryModel>) {
        // postValue lets any thread set the stories; if several values are posted before the main
        // thread runs, only the last one is delivered.
        storiesLiveData.postValue(stories)
    }

    /** Shows the stories the repository now holds for this widget. */
    fun refreshState() {
        setStories(StoriesRepositoryImpl.getStories(widgetId))
    }

    fun removeExpiredStories() {
        setStories(emptyList())
        // Only the first call made while no job is set starts RefreshWidgetLambda; later calls
        // still clear the list but start no second refresh.
        if (refreshJob == null) refreshJob = viewModelScope.launch { RefreshWidgetLambda(this@StoriesWidgetViewModel)() }
    }
}

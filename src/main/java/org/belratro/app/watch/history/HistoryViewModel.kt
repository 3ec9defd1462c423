/*
 * Loads the videos behind the user's watch history and exposes them as list items, a loading flag
 * and a failure event. The getWatchHistory stream drives reloads: each changed list of watched
 * items is stored and triggers refreshData, which fetches videos through getWatchedVideos and
 * publishes them. items combines ads, history, videos and loading state, so a change to any of
 * them rebuilds the list. In that list each video is paired with its watch record. The isLoading
 * guard keeps at most one fetch running at a time.
 */
package org.belratro.app.watch.history

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.GetWatchedVideos
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.watch.history.list.HistoryItem
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val adManager: AdManager,
    private val refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData,
    private val getWatchedVideos: GetWatchedVideos,
    analyticsManager: AnalyticsManager?,
    getWatchHistory: GetWatchHistory
) : BaseViewModel() {
    sealed class ViewModelEvent {
        object LoadFailedEvent : ViewModelEvent()
    }

    companion object {
        private val adTags = listOf<String>()
    }

    private val mutableEvents = createEventFlow<ViewModelEvent>()

    val events: Flow<ViewModelEvent> = mutableEvents

    private val isLoading = MutableStateFlow(false)

    val loading = isLoading.asLiveData()

    /**
     * Filled by adManager.loadAds. Its value is ignored in the combine, so it only acts as a
     * trigger to re-emit items when ads change.
     */
    private val adViews = MutableStateFlow<Map<String, View>>(mapOf())
    private val videos = MutableStateFlow<List<Video>>(emptyList())
    /**
     * Last history list seen in init, used by refreshData as the input for getWatchedVideos.
     */
    private var watchedItems: List<WatchedItem> = emptyList()

    val items = combine(
        adViews,
        getWatchHistory(),
        videos,
        isLoading
    ) { _, watchHistory, videos, isLoading ->
        if (videos.isEmpty() && !isLoading) {
            listOf(HistoryItem.EmptyItem())
        } else {
            videos.map { video ->
                HistoryItem.VideoItem(
                    video = video,
                    watchedItem = watchHistory.firstOrNull { it.videoId == video.id }
                )
            }
        }
    }.asLiveData()

    override val screenName = "Watch_History"
    override val analyticsTracker = analyticsManager
    override var referrer: String? = AnalyticsScreen.WATCH.screenName

    init {
        getWatchHistory()
            .onEach { updatedWatchedItems ->
                if (updatedWatchedItems != watchedItems) {
                    watchedItems = updatedWatchedItems
                    refreshData()
                }
            }
            .launchIn(viewModelScope)
    }

    fun loadAds(fragment: Fragment) {
        adManager.loadAds(
            fragment,
            adTags,
            adViews,
            ::trackAdLoaded,
            ::trackAdClicked
        )
    }

    fun refreshData() {
        if (!isLoading.value) {
            refreshLocalWatchHistoryData()
            // Set before launching, so another call made before the coroutine finishes sees true
            // and returns early.
            isLoading.value = true
            viewModelScope.launch {
                when (val result = getWatchedVideos(watchedItems, videos.value)) {
                    is Result.Success -> {
                        videos.value = result.data
                    }
                    is Result.Failure -> {
                        // Failure is reported only when content is already shown. With no videos
                        // nothing is emitted, and once isLoading drops, items shows the EmptyItem.
                        if (videos.value.isNotEmpty()) {
                            mutableEvents.emitEvent(ViewModelEvent.LoadFailedEvent)
                        }
                    }
                }
                // Cleared after both outcomes so later refreshData calls can start a new fetch.
                isLoading.value = false
            }
        }
    }
}

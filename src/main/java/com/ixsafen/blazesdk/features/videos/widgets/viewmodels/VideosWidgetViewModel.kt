/*
 * Holds one videos widget's item list and tap events as LiveData for the widget view. Three
 * collectors start at construction and run in viewModelScope until the model is cleared;
 * loadVideos asks the repository for the widget's entry, refreshExpired launches at most one
 * refresh, and each tap goes first to the app's handler.
 */
package com.ixsafen.blazesdk.features.videos.widgets.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.features.videos.repos.VideosDataSource
import com.ixsafen.blazesdk.features.videos.repos.VideosRepository
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult
import com.ixsafen.blazesdk.widgets.contracts.WidgetLayoutTransformer
import com.ixsafen.blazesdk.widgets.ui.BlazeWidgetViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A videos widget's content: the videos that [VideosRepository] keeps under the widget's key, fetched for the
 * widget's data source, shown again when the repository updates that entry and reloaded when their assets expire.
 */
internal class VideosWidgetViewModel(
    val widgetId: String,
    private val dataSource: BlazeDataSourceType,
    private val shouldOrderWidgetByReadStatus: Boolean,
    private val onWidgetItemClickHandler: ((widgetId: String, itemId: String) -> BlazeWidgetItemClickHandlerState)?,
) : ViewModel(), BlazeWidgetViewModel {

    /**
     * Always the VideosRepository singleton, so widgets that share an id share one cache entry.
     */
    val videosRepository: VideosDataSource = VideosRepository
    override val stateLiveData = MutableLiveData<List<WidgetLayoutTransformer>>()
    override val eventLiveData = MutableLiveData<WidgetLayoutTransformer>()
    val progressLiveData = MutableLiveData<Int?>()
    var refreshJob: Job? = null

    init {
        viewModelScope.launch { CollectStateFlowLambda(this@VideosWidgetViewModel)() }
        viewModelScope.launch { CollectProgressFlowLambda(this@VideosWidgetViewModel)() }
        viewModelScope.launch { CollectVideosFlowLambda(this@VideosWidgetViewModel)() }
    }

    /** The repository entry that holds this widget's videos. */
    fun cacheKey(): String = widgetId

    /**
     * Never forces a refresh and passes no client source id; the widget id serves as both the
     * entry key and the broadcaster id.
     */
    suspend fun loadVideos(): BlazeInternalResult =
        videosRepository.getVideos(dataSource, cacheKey(), widgetId, false, shouldOrderWidgetByReadStatus, null)

    fun submitVideos(items: List<VideoModel>) {
        // postValue lets this be called from any thread, such as the IO load; if several posts
        // arrive before the main thread runs, only the last list is kept.
        stateLiveData.postValue(items)
    }

    suspend fun prepareRefresh() {
        ResetWidgetLambda(this)()
    }

    suspend fun refreshItems() {
        loadVideos()
    }

    fun refreshExpired() {
        // While refreshJob is set, further calls launch nothing, so expired assets never start two
        // refreshes at once.
        if (refreshJob == null) refreshJob = viewModelScope.launch { RefreshVideosLambda(this@VideosWidgetViewModel)() }
    }

    /** A tapped video goes to the app's handler; unless the app handles it, the widget opens the player on it. */
    override fun onItemClicked(item: WidgetLayoutTransformer) {
        // Items must be VideoModel; any other item makes this cast throw.
        val video = item as VideoModel
        // A null handler, or any state other than HANDLED_BY_APP, sets eventLiveData through
        // setValue, so this must run on the main thread.
        when (onWidgetItemClickHandler?.invoke(widgetId, video.id)) {
            BlazeWidgetItemClickHandlerState.HANDLED_BY_APP -> Unit
            else -> eventLiveData.value = video
        }
    }
}

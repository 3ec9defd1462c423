/*
 * Keeps one widget's moments and last viewed index in LiveData for its view. init launches three
 * observers on viewModelScope, which run until the view model is cleared. loadMoments asks the
 * shared repository to fetch and cache moments under the widget's own id, used as both entry id
 * and broadcaster id. A reload on expiry is started at most once while its job is held.
 */
package com.ixsafen.blazesdk.features.moments.widgets.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A moments widget's content: the moments that [MomentsRepository] keeps under the widget's key, fetched for the
 * widget's data source, refreshed when the repository updates that entry and reloaded when its assets expire.
 */
internal class MomentsWidgetViewModel(
    val widgetId: String,
    private val dataSource: BlazeDataSourceType,
    private val shouldOrderWidgetByReadStatus: Boolean,
) : ViewModel() {

    /** The repository entry that holds this widget's moments. */
    val widgetKey: String get() = widgetId

    /**
     * Set with postValue, so background coroutines can publish. Only the latest value posted
     * before the main thread runs is delivered.
     */
    val momentsLiveData = MutableLiveData<List<MomentModel>>()

    /** The position last viewed in this widget's moments. */
    val indexLiveData = MutableLiveData<Int?>()

    var reloadJob: Job? = null

    init {
        viewModelScope.launch { ObserveListLambda(this@MomentsWidgetViewModel)() }
        viewModelScope.launch { ObserveIndexLambda(this@MomentsWidgetViewModel)() }
        viewModelScope.launch { ObserveExpiryLambda(this@MomentsWidgetViewModel)() }
    }

    suspend fun loadMoments() {
        // Forced refresh and pagination keep their defaults of false, and no client source id is
        // passed.
        MomentsRepository.getMomentsAndSaveToCache(
            dataSource = dataSource,
            entryId = widgetKey,
            broadcasterId = widgetId,
            shouldOrderContentByReadStatus = shouldOrderWidgetByReadStatus,
            clientSourceId = null,
        )
    }

    fun updateMoments(moments: List<MomentModel>) {
        momentsLiveData.postValue(moments)
    }

    suspend fun prepareReload() {
        PersistWidgetKeyLambda(this)()
    }

    fun onMomentsExpired() {
        // While reloadJob is set, further expiry signals start no second reload.
        if (reloadJob == null) reloadJob = viewModelScope.launch { ReloadWidgetLambda(this@MomentsWidgetViewModel)() }
    }
}

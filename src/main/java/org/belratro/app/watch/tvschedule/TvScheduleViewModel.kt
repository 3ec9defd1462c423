/*
 * Loads the watch schedule on each refresh and exposes it as a tab flow, along with loading and
 * error flags as LiveData. refreshData sets the loading flag and runs the use case in the view
 * model scope. It then stores the result or raises the error flag, and the loading flag also
 * blocks overlapping requests.
 */
package org.belratro.app.watch.tvschedule

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.domain.watch.GetWatchScheduleScreenDataUseCase
import org.belratro.app.watch.tvschedule.TvScheduleFragment.Tab

class TvScheduleViewModel(
    private val analyticsManager: AnalyticsManager,
    private val watchScheduleUseCase: GetWatchScheduleScreenDataUseCase
) : BaseViewModel() {
    private val mutableError = MutableStateFlow(false)
    val error = mutableError.asLiveData()

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asLiveData()

    override var screenName = AnalyticsScreen.WATCH.screenName

    private val mutableSchedule = MutableStateFlow<List<LiveStream?>?>(null)
    /**
     * A null schedule, as before the first success, maps to no tabs; for example, two streams give
     * two tabs titled by stream name.
     */
    val tabs = mutableSchedule.map { items ->
        (items ?: emptyList()).map { Tab(it?.channelId, it?.name) }
    }
    val hasTabs = tabs.map { it.isNotEmpty() }.asLiveData()

    /**
     * Returns at once while a load is in progress, so a second call during a fetch starts nothing.
     */
    fun refreshData() {
        // Check if we're already fetching data
        if (mutableLoading.value) return

        // Start loading data, set has error to false
        mutableLoading.value = true
        mutableError.value = false

        viewModelScope.launch {
            when (val result = watchScheduleUseCase()) {
                is Result.Success -> {
                    mutableSchedule.value = result.data.toMutableList()
                    mutableLoading.value = false
                }
                is Result.Failure -> {
                    // The previous schedule is left unchanged, so tabs shown earlier remain
                    // visible.
                    mutableLoading.value = false
                    mutableError.value = true
                }
            }
        }
    }

    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager
}

package org.belratro.app.more.settings.tv.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.tve.TveManager

/**
 * Backs the screen shown when the TV provider reports an error.
 */
internal class SettingsTvProviderErrorViewModel (private val tveManager: TveManager) : BaseViewModel() {

    /**
     * Error message of the current tve provider state, null if there is no error.
     */
    val errorMessage: LiveData<String?> = tveManager.state
        .map { (it as? TveManager.TveState.TveErrorState)?.message }
        .asLiveData()

    fun retry() {
        tveManager.retry()
    }

    override var referrer: String? = AnalyticsScreen.MORE.screenName
}

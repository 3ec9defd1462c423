package org.belratro.app.more.settings

import kotlinx.coroutines.flow.MutableStateFlow
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel

class SettingsViewModel(private val analyticsManager: AnalyticsManager) :
    BaseViewModel() {
    enum class Page {
        MENU, ACCOUNT_SETTINGS, TV_PROVIDER, NOTIFICATIONS
    }

    /**
     * Current page to be shown.
     */
    val pageState = MutableStateFlow(Page.MENU)

    private val screenName = "More_Settings"

    override fun getAnalyticsTracker() = analyticsManager
    override fun getScreenName() = screenName
    /**
     * Referrer is always the MORE screen value.
     */
    override fun getReferrer() = analyticsCategory

    private var analyticsCategory: String = AnalyticsScreen.MORE.value

}

/*
 * Holds the shown settings page as a state flow starting at MENU, which SettingsFragment observes
 * to swap child fragments, and supplies the screen name and referrer used for analytics.
 */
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


    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager
    override val screenName: String = "More_Settings"
    /**
     * Reads return analyticsCategory, and the empty setter discards any assigned value.
     */
    override var referrer: String?
        get() = analyticsCategory
        set(_) {}

    private var analyticsCategory: String = AnalyticsScreen.MORE.screenName

}

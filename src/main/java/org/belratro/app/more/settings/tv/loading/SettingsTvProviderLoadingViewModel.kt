/*
 * View model for the TV provider loading screen; its only behaviour is reporting the MORE screen
 * as analytics referrer.
 */
package org.belratro.app.more.settings.tv.loading

import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel

internal class SettingsTvProviderLoadingViewModel() : BaseViewModel() {

    override var referrer: String? = AnalyticsScreen.MORE.screenName

}

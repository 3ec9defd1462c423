/*
 * Supplies the MORE analytics screen name for the notifications settings page.
 */
package org.belratro.app.more.settings.notifications

import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel

class SettingsNotificationsViewModel: BaseViewModel() {
    override var screenName: String = AnalyticsScreen.MORE.screenName
}

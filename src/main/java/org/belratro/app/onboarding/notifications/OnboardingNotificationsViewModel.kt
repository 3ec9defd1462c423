/*
 * Uses AnalyticsScreen.HOME's screen name and returns the current screenName as referrer; setting
 * referrer does nothing.
 */
package org.belratro.app.onboarding.notifications

import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel

class OnboardingNotificationsViewModel : BaseViewModel() {
    override var screenName: String? = AnalyticsScreen.HOME.screenName
    override var referrer: String?
        get() = screenName
        set(_) {}
}

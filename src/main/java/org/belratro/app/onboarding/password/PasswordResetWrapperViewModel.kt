/*
 * Supplies a fixed referrer: the getter always returns the home screen name and any assignment is
 * discarded.
 */
package org.belratro.app.onboarding.password

import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel

class PasswordResetWrapperViewModel() : BaseViewModel() {
    private var currentScreenName: String = AnalyticsScreen.HOME.screenName

    override var referrer: String?
        get() = currentScreenName
        set(_) {}
}

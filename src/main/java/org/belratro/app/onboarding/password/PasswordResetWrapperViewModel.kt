package org.belratro.app.onboarding.password

import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel

class PasswordResetWrapperViewModel() : BaseViewModel() {
    private var currentScreenName: String = AnalyticsScreen.HOME.value

    /**
     * Always reports the home screen as the referrer, since this is never reassigned.
     */
    override fun getReferrer(): String = currentScreenName
}

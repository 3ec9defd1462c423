package com.android.app.ui.view.activities

import com.android.app.ui.Navigator
import com.android.app.framework.manager.analytics.AnalyticsManager
import handroix.arch.ui.view.a_2
import javax.inject.Inject

/**
 * Receives the links that open the app.
 */
class DeeplinkActivity : a_2() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager
}

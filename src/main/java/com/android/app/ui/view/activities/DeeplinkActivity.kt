/*
 * Entry screen for incoming links; it has no calling intent of its own, and its navigator and
 * analytics fields throw if read before injection.
 */
package com.android.app.ui.view.activities

import com.android.app.ui.Navigator
import com.android.app.framework.manager.analytics.AnalyticsManager
import handroix.arch.ui.view.BaseActivity
import javax.inject.Inject

/**
 * Receives the links that open the app.
 */
class DeeplinkActivity : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager
}

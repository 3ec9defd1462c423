/*
 * First screen of the app, started by a plain explicit intent with no extras. It receives the
 * navigator, analytics, the SDK manager and a Gson instance by injection, and each lateinit field
 * throws if read before that.
 */
package com.android.app.ui.view.activities

import android.content.Context
import android.content.Intent
import com.android.app.ui.Navigator
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.framework.manager.sdk.SdkManager
import com.google.gson.Gson
import handroix.arch.ui.view.BaseActivity
import javax.inject.Inject

/**
 * The app's first screen, opened again when the app restarts.
 */
class SplashActivity : BaseActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, SplashActivity::class.java)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var sdkManager: SdkManager

    @Inject
    lateinit var gson: Gson
}

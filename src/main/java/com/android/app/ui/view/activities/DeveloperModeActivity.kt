/*
 * Screen for the developer settings, reached through a plain explicit intent with no extras. Its
 * two list adapters, one for push topics and one for integrations, are injected along with the
 * navigator, and each lateinit field throws if read before injection.
 */
package com.android.app.ui.view.activities

import android.content.Context
import android.content.Intent
import com.android.app.ui.Navigator
import com.android.app.ui.view.adapters.IntegrationsAdapter
import com.android.app.ui.view.adapters.TopicsAdapter
import handroix.arch.ui.view.BaseActivity
import javax.inject.Inject

/**
 * The developer settings: the push topics and the integrations.
 */
class DeveloperModeActivity : BaseActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, DeveloperModeActivity::class.java)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var topicsAdapter: TopicsAdapter

    @Inject
    lateinit var integrationsAdapter: IntegrationsAdapter
}

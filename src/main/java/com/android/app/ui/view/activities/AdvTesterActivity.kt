/*
 * Screen for the ad tester, started by a plain explicit intent with no extras; the navigator and
 * the custom-targeting adapter are injected lateinit fields that throw if read before injection.
 */
package com.android.app.ui.view.activities

import android.content.Context
import android.content.Intent
import com.android.app.ui.Navigator
import com.android.app.ui.view.adapters.CustomTargetAdapter
import handroix.arch.ui.view.BaseActivity
import javax.inject.Inject

/**
 * The advertising tester: the custom targeting keys sent with the ads.
 */
class AdvTesterActivity : BaseActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, AdvTesterActivity::class.java)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var customTargetAdapter: CustomTargetAdapter
}

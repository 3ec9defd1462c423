/*
 * Shows the user's favourites for a link. getCallingIntent stores only link.b() under a key
 * private to this class, so only that value reaches the screen through the intent; navigator and
 * analytics are injected lateinit fields.
 */
package com.android.app.ui.view.activities

import android.content.Context
import android.content.Intent
import com.android.app.ui.Navigator
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.renrovo.android.feed.entity.r
import handroix.arch.ui.view.BaseActivity
import javax.inject.Inject

/**
 * The user's favourites, opened with their link.
 */
class FavoritesActivity : BaseActivity() {

    companion object {
        private const val EXTRA_LINK = "EXTRA_LINK"

        fun getCallingIntent(context: Context, link: r): Intent =
            Intent(context, FavoritesActivity::class.java).putExtra(EXTRA_LINK, link.b())
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager
}

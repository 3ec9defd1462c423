/*
 * Notification settings for one discipline's events. getCallingIntent stores the discipline id as
 * its only extra, under a key private to this class; navigator and analytics are injected lateinit
 * fields that throw if read before injection.
 */
package com.android.app.ui.view.activities

import android.content.Context
import android.content.Intent
import com.android.app.ui.Navigator
import com.android.app.framework.manager.analytics.AnalyticsManager
import handroix.arch.ui.view.BaseActivity
import javax.inject.Inject

/**
 * The notification settings of one discipline's events.
 */
class NotificationEventsActivity : BaseActivity() {

    companion object {
        private const val EXTRA_DISCIPLINE_ID = "EXTRA_DISCIPLINE_ID"

        fun getCallingIntent(context: Context, disciplineId: String): Intent =
            Intent(context, NotificationEventsActivity::class.java).putExtra(EXTRA_DISCIPLINE_ID, disciplineId)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager
}

/*
 * Error handler that logs the failure. If the refresh_view ScrollView exists, it passes the error
 * to showRefreshView with a retry action that calls viewModel.refresh(true).
 */
package com.android.app.ui.view.activities

import android.widget.ScrollView
import com.android.app.R
import com.android.app.ui.ext.showRefreshView
import timber.log.Timber

internal class TokyoActivityOnCreateInlinedWithLambda2(private val activity: TokyoActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.tag("TokyoAct").e(error)
        activity.findViewById<ScrollView>(R.id.refresh_view)?.showRefreshView(error) {
            activity.viewModel.refresh(true)
        }
    }
}

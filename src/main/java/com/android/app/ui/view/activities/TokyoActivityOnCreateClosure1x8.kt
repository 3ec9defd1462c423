/*
 * Error handler that logs each Throwable with Timber, tagged "TokyoAct".
 */
package com.android.app.ui.view.activities

import timber.log.Timber

internal object TokyoActivityOnCreateClosure1x8 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.tag("TokyoAct").e(it)
    }
}

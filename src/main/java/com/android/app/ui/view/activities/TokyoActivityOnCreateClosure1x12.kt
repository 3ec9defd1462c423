/*
 * Error handler that logs each Throwable through Timber under the "TokyoAct" tag.
 */
package com.android.app.ui.view.activities

import timber.log.Timber

internal object TokyoActivityOnCreateClosure1x12 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.tag("TokyoAct").e(it)
    }
}

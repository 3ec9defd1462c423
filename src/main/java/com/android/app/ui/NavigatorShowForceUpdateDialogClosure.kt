/*
 * Dialog action that passes the store link to the activity's d extension and logs any Exception
 * under the Navigator tag, so it does not propagate.
 */
package com.android.app.ui

import android.app.Activity
import handroix.ext.d
import timber.log.Timber

internal class NavigatorShowForceUpdateDialogClosure(private val activity: Activity, private val storeLink: String) : (Any) -> Unit {
    override fun invoke(it: Any) {
        try {
            activity.d(storeLink)
        } catch (e: Exception) {
            Timber.tag("Navigator").e(e)
        }
    }

}

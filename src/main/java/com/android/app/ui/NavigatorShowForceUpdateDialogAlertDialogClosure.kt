/*
 * Cancel listener that turns cancelling the force-update dialog into a back press on the activity.
 */
package com.android.app.ui

import android.app.Activity
import android.content.DialogInterface

internal class NavigatorShowForceUpdateDialogAlertDialogClosure(private val activity: Activity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.onBackPressed()
    }

}

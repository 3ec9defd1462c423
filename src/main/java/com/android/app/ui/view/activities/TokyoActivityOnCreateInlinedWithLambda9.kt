/*
 * On a true value, shows a dialog saying dev mode is enabled; its OK button dismisses the dialog
 * and then refreshes the current fragment. A false value does nothing.
 */
package com.android.app.ui.view.activities

import androidx.appcompat.app.AlertDialog
import com.android.app.R

internal class TokyoActivityOnCreateInlinedWithLambda9(private val activity: TokyoActivity) :
    (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        if (enabled)
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(R.string.dev_mode_enabled)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    activity.refreshCurrentFragment()
                }
                .create()
                .show()
    }
}

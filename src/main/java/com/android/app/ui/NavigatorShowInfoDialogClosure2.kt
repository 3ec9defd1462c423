/*
 * Negative-button action that runs the optional callback, when one is set, before dismissing the
 * dialog.
 */
package com.android.app.ui

import android.app.AlertDialog

internal class NavigatorShowInfoDialogClosure2(private val negativeCallback: (() -> Unit)?, private val alertDialog: AlertDialog) : (Any) -> Unit {

    override fun invoke(it: Any) {
        negativeCallback?.invoke()
        alertDialog.dismiss()
    }

}

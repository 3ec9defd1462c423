/*
 * Dialog action that ignores its argument and only dismisses the dialog.
 */
package com.android.app.ui

import androidx.appcompat.app.AlertDialog

internal class NavigatorShowDevModeFeedDialogClosure2(private val dialog: AlertDialog) : (Any) -> Unit {

    override fun invoke(it: Any) {
        dialog.dismiss()
    }
}

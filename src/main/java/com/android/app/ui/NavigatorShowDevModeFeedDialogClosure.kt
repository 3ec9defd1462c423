/*
 * Dialog action that ignores its argument, hands href to the context's d extension, and then
 * dismisses the dialog.
 */
package com.android.app.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import handroix.ext.d

internal class NavigatorShowDevModeFeedDialogClosure(private val context: Context, private val href: String, private val dialog: AlertDialog) : (Any) -> Unit {

    override fun invoke(it: Any) {
        context.d(href)
        dialog.dismiss()
    }
}

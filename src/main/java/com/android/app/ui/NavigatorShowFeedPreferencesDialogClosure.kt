/*
 * List-click handler for a preferences dialog that dismisses the dialog and then reports the
 * chosen map key to the listener.
 */
package com.android.app.ui

import android.app.Dialog
import android.view.View
import android.widget.AdapterView

internal class NavigatorShowFeedPreferencesDialogClosure(private val dialog: Dialog,
                                      private val listener: ((Any?) -> Unit), private val values: (Map<*, *>)) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.dismiss()
        // Rows map to keys in the map's iteration order, so a position past the key count throws.
        listener(values.keys.toList()[position])
    }
}

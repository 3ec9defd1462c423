/*
 * Contract for receiving a back press together with an exitCallback function.
 */
package com.android.app.ui.view.dialogs

interface OnBackForwarded {
    fun onBackPressed(exitCallback: () -> Unit)
}

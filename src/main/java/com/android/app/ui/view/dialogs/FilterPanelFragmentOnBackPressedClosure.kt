/*
 * Wraps an exit callback so that invoking this simply calls it.
 */
package com.android.app.ui.view.dialogs

internal class FilterPanelFragmentOnBackPressedClosure(val exitCallback: () -> Unit) : () -> Unit {
    override fun invoke() {
        exitCallback.invoke()
    }
}

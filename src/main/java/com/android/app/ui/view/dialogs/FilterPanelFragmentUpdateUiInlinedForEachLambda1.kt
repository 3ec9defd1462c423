/*
 * Callback that ignores its argument and animates the panel out, dismissing the dialog from the
 * block passed to animateExit.
 */
package com.android.app.ui.view.dialogs

import androidx.constraintlayout.widget.ConstraintLayout
import com.android.app.R
import com.android.app.ui.ext.animateExit

// Animates the panel out, then dismisses the dialog.
internal class FilterPanelFragmentUpdateUiInlinedForEachLambda1(val fragment: FilterPanelFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Throws if the fragment has no view; a missing panel_container skips the dismissal.
        fragment.view!!.findViewById<ConstraintLayout>(R.id.panel_container)?.animateExit {
            fragment.navigator.dismissDialog(fragment.requireActivity())
        }
    }
}

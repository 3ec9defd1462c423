/*
 * Callback that runs the filter panel's exit animation and, in the block passed to animateExit,
 * dismisses the dialog and sends an APPLY_FILTER link.
 */
package com.android.app.ui.view.dialogs

import androidx.constraintlayout.widget.ConstraintLayout
import com.android.app.R
import com.android.app.ui.ext.animateExit
import com.android.app.ui.ext.createMain
import com.android.app.ui.model.TokyoLinkTemplate
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.models.a_2

// Animates the panel out, then dismisses the dialog and applies the filter.
internal class FilterPanelFragmentOnActivityCreatedInlinedWithLambda1(val fragment: FilterPanelFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        // view!! throws if the fragment has no view; if panel_container is not found, neither the
        // dismissal nor the link runs.
        fragment.view!!.findViewById<ConstraintLayout>(R.id.panel_container)?.animateExit {
            fragment.navigator.dismissDialog(fragment.requireActivity())
            // If parentLinkListener is null, this is skipped, but the dialog is still dismissed.
            fragment.parentLinkListener?.handleLink(a_2(), r.j.createMain(TokyoLinkTemplate.APPLY_FILTER))
        }
    }
}

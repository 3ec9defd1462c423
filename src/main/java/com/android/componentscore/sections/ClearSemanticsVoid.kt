package com.android.componentscore.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * No-op semantics lambda for clearAndSetSemantics.
 */
internal object ClearSemanticsVoid : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Passing no properties makes clearAndSetSemantics remove all child semantics from this node.
     */
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // intentionally void
    }
}

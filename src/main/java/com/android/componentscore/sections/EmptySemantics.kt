/*
 * Semantics block that sets no properties, leaving the node's semantics unchanged.
 */
package com.android.componentscore.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsProperties: SemanticsPropertyReceiver) {
    }
}

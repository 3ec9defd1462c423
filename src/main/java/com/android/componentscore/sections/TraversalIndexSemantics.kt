/*
 * Sets a node's traversal index to 2, so accessibility services reach it after siblings with lower
 * indices such as 1.
 */
package com.android.componentscore.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal object TraversalIndexSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsProperties: SemanticsPropertyReceiver) {
        semanticsProperties.traversalIndex = 2f
    }
}

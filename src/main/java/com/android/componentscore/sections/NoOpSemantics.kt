/*
 * Semantics block with an empty body, so applying it adds no properties.
 */
package com.android.componentscore.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object NoOpSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsProperties: SemanticsPropertyReceiver) {
    }
}

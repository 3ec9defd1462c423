/*
 * Hides a semantics node from accessibility services, as a reusable object that callers can pass
 * straight to Modifier.semantics.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility

internal object HideFromAccessibility : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.hideFromAccessibility()
    }
}

/*
 * Semantics block that sets nothing, shared as one instance wherever a semantics block is
 * required.
 */
package com.android.componentscore.items

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Singleton para semantics vacío
 */
object EmptySemanticsConfig : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}

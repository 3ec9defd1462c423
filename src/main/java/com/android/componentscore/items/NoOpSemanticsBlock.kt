package com.android.componentscore.items

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty block: the semantics modifier is applied without adding any properties.
 */
internal val NoOpSemanticsBlock: SemanticsPropertyReceiver.() -> Unit = {}

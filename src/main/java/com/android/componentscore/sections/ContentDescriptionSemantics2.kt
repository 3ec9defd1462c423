/*
 * Supplies the cover section's accessibility semantics: one spoken description joining its title
 * and description with a space, plus a traversal index.
 */
package com.android.componentscore.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import com.android.coreui.modelnew.sections.CoverSection

/**
 * Applies the content description and traversal semantics for the cover section.
 */
internal class ContentDescriptionSemantics2(
    private val section: CoverSection
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.apply {
            this.contentDescription = "${section.title} ${section.description}"
            // Siblings left at the default index 0f are read first, so accessibility traversal
            // reaches this node after them.
            this.traversalIndex = 1f
        }
    }
}

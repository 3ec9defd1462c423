/*
 * Gives a node a content description made of the section's title and description joined by a
 * space, so "Sale" and "Today" become "Sale Today", and sets traversal index 1, which places it
 * ahead of nodes with index 2.
 */
package com.android.componentscore.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import com.android.coreui.modelnew.sections.CoverSection

internal class LabelSemantics(
    private val section: CoverSection
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsProperties: SemanticsPropertyReceiver) {
        semanticsProperties.contentDescription = section.title + " " + section.description
        semanticsProperties.traversalIndex = 1f
    }
}

package com.android.componentscore.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import com.android.coreui.ext.emptyToNull
import com.android.coreui.modelnew.sections.CoverSection

internal class ContentDescriptionSemantics(
    private val section: CoverSection,
    private val sponsorDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Uses the image alt text when present, otherwise the title; the sponsor description is always
     * appended.
     */
    override fun invoke(semanticsProperties: SemanticsPropertyReceiver) {
        semanticsProperties.contentDescription =
            (emptyToNull(section.altTextImage) ?: section.title) + sponsorDescription
        // Index 0 puts this node ahead of the label (1) and the node at index 2.
        semanticsProperties.traversalIndex = 0f
    }
}

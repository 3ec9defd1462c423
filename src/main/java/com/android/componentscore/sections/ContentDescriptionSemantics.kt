package com.android.componentscore.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import com.android.coreui.ext.emptyToNull
import com.android.coreui.modelnew.sections.CoverSection

internal class ContentDescriptionSemantics(
        private val section: CoverSection,
        private val sponsorDescription: String = "",
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) =
            with(semantics) {
                // A null or empty alt text falls back to the section title, so the cover always
                // has some description; the sponsor description is always appended.
                contentDescription =
                        ((section.altTextImage.emptyToNull()) ?: section.title) + sponsorDescription
                // Index 0 puts this node ahead of the label (1) and the node at index 2.
                traversalIndex = 0f
            }
}

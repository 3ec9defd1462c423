package com.android.componentscore.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import com.android.coreui.ext.emptyToNull
import com.android.coreui.modelnew.sections.CoverSection

internal class ContentDescriptionSemantics(private val section: CoverSection) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) =
            with(semantics) {
                // A null or empty alt text falls back to the section title, so the cover always
                // has some description.
                contentDescription =
                        (section.altTextImage.emptyToNull()) ?: section.title
                traversalIndex = 0f
            }
}

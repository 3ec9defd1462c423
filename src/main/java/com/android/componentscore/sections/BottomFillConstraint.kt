package com.android.componentscore.sections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Spans the full parent width via start/end links to the parent and
 * aligns the bottom with the referenced bottom.
 */
internal class BottomFillConstraint(
    private val imageRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Linking both start and end to the parent centres the element horizontally across the
            // full width.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The bottom edges line up, so this element covers the lower part of the image.
            bottom.linkTo(imageRef.bottom)
        }
    }
}

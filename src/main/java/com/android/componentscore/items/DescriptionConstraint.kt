/*
 * Builds the constraint block for a description label that sits in a row between another element
 * and the anchor's end.
 */
package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Anchors the description after the title and before the anchor's end.
 */
internal class DescriptionConstraint(
    private val anchorRef: ConstrainedLayoutReference,
    private val nextRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(anchorRef.bottom)
        // Starting at nextRef's end with a wrapContent width, the label keeps its own size and
        // stays bottom-aligned with the anchor.
        constrainScope.start.linkTo(nextRef.end)
        constrainScope.end.linkTo(anchorRef.end)
        constrainScope.width = Dimension.wrapContent
    }
}

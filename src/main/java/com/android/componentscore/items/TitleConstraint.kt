/*
 * Builds the constraint block for a title label that stretches from the anchor's start to the
 * start of the next element.
 */
package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Anchors the title label horizontally between the anchor view and the description start.
 */
internal class TitleConstraint(
    private val anchorRef: ConstrainedLayoutReference,
    private val nextRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(anchorRef.bottom)
        constrainScope.start.linkTo(anchorRef.start)
        constrainScope.end.linkTo(nextRef.start)
        // fillToConstraints sets the width to the gap between the anchor's start and nextRef's
        // start, so the title shrinks when that gap narrows.
        constrainScope.width = Dimension.fillToConstraints
    }
}

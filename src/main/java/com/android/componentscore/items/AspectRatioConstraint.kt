package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint closure that aligns to the parent, wrapping content height and matching the parent width.
 */
internal object AspectRatioConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // Height wraps content while all four edges are linked, so the child is centred vertically
        // when the parent is taller.
        constrainScope.height = Dimension.wrapContent
        // Width matches the parent, so the start and end links only matter for bias.
        constrainScope.width = Dimension.matchParent
    }
}

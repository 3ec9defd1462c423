/*
 * Builds the constraint block that pins a child to the given reference on all four edges.
 */
package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Keeps a child parked to a specific anchor reference.
 */
internal class TopAnchorConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(reference.top)
        constrainScope.start.linkTo(reference.start)
        constrainScope.end.linkTo(reference.end)
        constrainScope.bottom.linkTo(reference.bottom)
        // With every edge linked and both dimensions filling their constraints, the child takes
        // exactly the reference's bounds and overlays it.
        constrainScope.height = Dimension.fillToConstraints
        constrainScope.width = Dimension.fillToConstraints
    }
}

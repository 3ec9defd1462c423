/*
 * Constraint block that hangs a composable from a horizontal anchor by its top and links its start
 * and end to another reference's edges, which centres it horizontally within that reference; the
 * emblem uses it.
 */
package com.brinotix.componentsgames.sections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class TopAnchorConstraints(
    private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val reference: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(anchor)
            start.linkTo(reference.start)
            end.linkTo(reference.end)
        }
    }
}

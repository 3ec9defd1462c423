/*
 * A reusable constraint block for a Compose ConstraintLayout element; since the class is itself a
 * function of ConstrainScope, an instance can be passed straight to constrainAs.
 */
package com.brinotix.componentsgames.sections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class EndAlignedConstraint(
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topAnchor)
        constrainAs.bottom.linkTo(bottomAnchor)
        // Only the end edge is set horizontally, so the element's end lines up with the
        // reference's end and its width is left free.
        constrainAs.end.linkTo(reference.end)
    }
}

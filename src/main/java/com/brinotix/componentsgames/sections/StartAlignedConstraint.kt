/*
 * A reusable constraint block for a Compose ConstraintLayout element; being a function of
 * ConstrainScope, an instance can be passed directly to constrainAs.
 */
package com.brinotix.componentsgames.sections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class StartAlignedConstraint(
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topAnchor)
        constrainAs.bottom.linkTo(bottomAnchor)
        // Only the start edge is set horizontally, so the element's start lines up with the
        // reference's start and its width is left free.
        constrainAs.start.linkTo(reference.start)
    }
}

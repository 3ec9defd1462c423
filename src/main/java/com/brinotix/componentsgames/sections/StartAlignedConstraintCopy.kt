/*
 * A constraint block for a Compose ConstraintLayout element that pins its top and bottom to two
 * given anchors and its start to a reference's start.
 */
package com.brinotix.componentsgames.sections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class StartAlignedConstraintCopy(
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topAnchor)
        constrainAs.bottom.linkTo(bottomAnchor)
        // With no end link, the element grows away from the reference's start edge rather than
        // being centred.
        constrainAs.start.linkTo(reference.start)
    }
}

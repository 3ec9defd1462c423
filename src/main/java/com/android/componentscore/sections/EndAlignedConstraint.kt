/*
 * Aligns a child to the parent's end and stretches its height between the given reference's top
 * and bottom, with its width wrapping its content; a horizontal bias of 1 keeps it flush to the
 * end.
 */
package com.android.componentscore.sections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class EndAlignedConstraint(
    private val logoRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(logoRef.bottom)
        constrainAs.top.linkTo(logoRef.top)
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.width = Dimension.wrapContent
        constrainAs.horizontalBias = 1f
    }
}

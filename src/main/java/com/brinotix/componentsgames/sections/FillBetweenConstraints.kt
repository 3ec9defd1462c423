/*
 * Positions an element in a ConstraintLayout between the parent's start and a supplied vertical
 * anchor, above a reference element; an instance is passed wherever a ConstrainScope block is
 * expected.
 */
package com.brinotix.componentsgames.sections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.android.theme.ThemeDimens

internal class FillBetweenConstraints(
    private val dimens: ThemeDimens,
    private val reference: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start, margin = dimens.E2())
            // Because both top and bottom are linked while height wraps content, the element is
            // centred in the gap between parent top and the reference's top rather than stretched.
            bottom.linkTo(reference.top, margin = dimens.G2())
            top.linkTo(parent.top, margin = dimens.M2())
            end.linkTo(anchor)
            height = Dimension.wrapContent
            width = Dimension.fillToConstraints
        }
    }
}

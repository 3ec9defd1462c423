/*
 * Places an element at the parent's top, horizontally bounded by the parent's start and a supplied
 * vertical anchor, and sized to its content.
 */
package com.brinotix.componentsgames.sections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.android.theme.ThemeDimens

internal class TopStartWrapConstraints(
    private val dimens: ThemeDimens,
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, margin = dimens.F2())
            start.linkTo(parent.start)
            end.linkTo(anchor)
            // Since start and end are both linked, a wrap-content width centres the element
            // between parent start and the anchor rather than stretching it.
            width = Dimension.wrapContent
        }
    }
}

/*
 * Pins an element to the parent's bottom-end corner as a fixed square, with the G2 margin on both
 * the end and bottom sides.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.android.theme.ThemeDimens

internal class SquareBottomEndConstraints(
    private val dimens: ThemeDimens
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end, margin = dimens.G2())
            bottom.linkTo(parent.bottom, margin = dimens.G2())
            // Width and height use the same fixed 80.dp, so the element stays square whatever its
            // content.
            width = Dimension.value(80.dp)
            height = Dimension.value(80.dp)
        }
    }
}

/*
 * Pins a child to the parent's end, top and bottom and stretches its height between them, leaving
 * the width to the child itself.
 */
package com.brinotix.componentsgames.sections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
        }
    }
}

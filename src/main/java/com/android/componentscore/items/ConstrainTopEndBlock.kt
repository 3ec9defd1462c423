/*
 * Constraint block that places an element below one reference and after another, and stretches it
 * to the parent's end.
 */
package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainTopEndBlock(
    private val startReference: ConstrainedLayoutReference,
    private val aboveReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        applyTopEndConstraints(scope)
    }

    fun applyTopEndConstraints(
        constraintScope: ConstrainScope,
    ) {
        constraintScope.start.linkTo(startReference.end)
        constraintScope.top.linkTo(aboveReference.bottom)
        constraintScope.end.linkTo(constraintScope.parent.end)
        // fillToConstraints makes the width span from the start reference's end to the parent's
        // end instead of wrapping the content.
        constraintScope.width = Dimension.fillToConstraints
    }
}

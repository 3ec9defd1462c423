/*
 * Constraint block that pins a child below the given reference, overlapping it by 30 dp through a
 * negative top margin, and centres it horizontally between the parent's edges.
 */
package com.android.componentscore.sections

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowRefConstraint(
    private val logoRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(logoRef.bottom, margin = (-30).dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}

/*
 * Fixes a child at 60 by 60 dp against the parent's start, with its bottom edge placed above the
 * given reference's top.
 */
package com.android.componentscore.sections

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.android.theme.ThemeDimens

internal class SizedBelowConstraint(
    private val logoRef: ConstrainedLayoutReference,
    private val dimens: ThemeDimens
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        // The margin is the theme spacing, so with a spacing of 8 dp the child's bottom sits 8 dp
        // above the reference's top.
        constrainAs.bottom.linkTo(logoRef.top, margin = dimens.spacing)
        constrainAs.width = Dimension.value(60.dp)
        constrainAs.height = Dimension.value(60.dp)
    }
}

/*
 * Pins a child to the bottom start corner of its parent and sets no size.
 */
package com.android.componentscore.sections

import androidx.constraintlayout.compose.ConstrainScope

internal object StartBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}

/*
 * Constraint lambda that pins a child's start and bottom edges to another reference's start and
 * bottom, leaving top, end and size free, so the child sits in the reference's bottom-start corner
 * at its own size.
 */
package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartBottomConstraints(
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    fun constrainStartBottom(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(
            reference.start
        )
        constrainScope.bottom.linkTo(
            reference.bottom
        )
    }

    override fun invoke(p1: ConstrainScope) {
        constrainStartBottom(p1)
    }
}

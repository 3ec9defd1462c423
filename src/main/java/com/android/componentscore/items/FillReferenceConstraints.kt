/*
 * Constraint lambda that makes a child cover another reference: it links all four edges to the
 * reference's matching edges and sets both sizes to fill those constraints, so the child takes the
 * reference's exact bounds.
 */
package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillReferenceConstraints(
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    fun constrainFillReference(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            reference.top
        )

        constrainScope.start.linkTo(
            reference.start
        )

        constrainScope.end.linkTo(
            reference.end
        )

        constrainScope.bottom.linkTo(
            reference.bottom
        )

        // Without fillToConstraints the child would keep its own size and only be centered between
        // the linked edges.
        constrainScope.height = Dimension.fillToConstraints
        constrainScope.width = Dimension.fillToConstraints
    }

    override fun invoke(constrainScope: ConstrainScope) {
        this.constrainFillReference(constrainScope)
    }
}

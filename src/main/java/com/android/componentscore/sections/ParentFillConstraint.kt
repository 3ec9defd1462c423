/*
 * Supplies a shared constraint block that pins an element to its parent's top, start and end
 * edges.
 */
package com.android.componentscore.sections

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentFillConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        // Bottom stays unlinked, leaving vertical extent untied to the parent's bottom.
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}

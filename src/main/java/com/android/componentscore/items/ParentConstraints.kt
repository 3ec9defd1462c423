/*
 * Constraint lambda that links a child's top, start, end and bottom to the parent's matching edges
 * without setting a size, so the child keeps its own size centered in the parent; it holds no
 * state and is shared through Instance.
 */
package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope

class ParentConstraints : Function1<ConstrainScope, Unit> {

    fun constrainToParent(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            constrainScope.parent.top
        )
        constrainScope.start.linkTo(
            constrainScope.parent.start
        )
        constrainScope.end.linkTo(
            constrainScope.parent.end
        )
        constrainScope.bottom.linkTo(
            constrainScope.parent.bottom
        )
    }

    override fun invoke(p1: ConstrainScope) {
        constrainToParent(p1)
    }

    companion object {
        val Instance = ParentConstraints()
    }
}

package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins all four edges of an element to the parent, making it span the whole layout.
 */
internal object ParentConstraints :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}

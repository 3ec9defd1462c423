package com.android.componentscore.sections

import androidx.constraintlayout.compose.ConstrainScope

// Pins the top, start and end edges to the parent.
internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
            with(scope) {
                // Only the bottom edge is left free, so the height comes from content rather than
                // the parent.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
}

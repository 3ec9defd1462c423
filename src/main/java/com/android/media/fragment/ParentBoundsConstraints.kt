/*
 * Stateless constraint block that links all four edges of an element to its parent's edges,
 * leaving width and height at the library's defaults.
 */
package com.android.media.fragment

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentBoundsConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        replaceParentBounds(scope)
    }

    private fun replaceParentBounds(state: ConstrainScope) {
        state.top.linkTo(state.parent.top)
        state.bottom.linkTo(state.parent.bottom)
        state.start.linkTo(state.parent.start)
        state.end.linkTo(state.parent.end)
    }
}

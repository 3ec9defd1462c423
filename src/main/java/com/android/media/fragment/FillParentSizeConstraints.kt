/*
 * Stateless constraint block that links all four edges of an element to the parent's edges and
 * sets both width and height to fill those constraints, so it covers the parent.
 */
package com.android.media.fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentSizeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        replaceFillSize(scope)
    }

    private fun replaceFillSize(state: ConstrainScope) {
        state.top.linkTo(state.parent.top)
        state.bottom.linkTo(state.parent.bottom)
        state.start.linkTo(state.parent.start)
        state.end.linkTo(state.parent.end)
        state.width = Dimension.fillToConstraints
        state.height = Dimension.fillToConstraints
    }
}

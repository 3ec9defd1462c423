/*
 * Stateless constraint block linking an element's top, bottom, start and end to the matching
 * parent edges, with no margins and no size settings.
 */
package com.android.media.fragment

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        replaceParent(scope)
    }

    private fun replaceParent(state: ConstrainScope) {
        state.top.linkTo(state.parent.top)
        state.bottom.linkTo(state.parent.bottom)
        state.start.linkTo(state.parent.start)
        state.end.linkTo(state.parent.end)
    }
}

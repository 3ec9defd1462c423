/*
 * Constraint block that pins an element to the parent's bottom, lifted by the theme's bottom bar
 * margin, and stretches it edge to edge with no side insets.
 */
package com.android.media.fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.android.theme.ThemeDimens

internal class BottomBarConstraints(
    private val dimens: ThemeDimens,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        configureBottomBar(scope)
    }

    private fun configureBottomBar(state: ConstrainScope) {
        state.bottom.linkTo(state.parent.bottom, margin = dimens.bottomBarMargin())
        state.start.linkTo(state.parent.start)
        state.end.linkTo(state.parent.end)
        state.width = Dimension.fillToConstraints
    }
}

/*
 * Constraint block that places an element right above the given header, inset from both parent
 * sides by the theme's horizontal padding, stretched across that width with its height wrapping
 * its content.
 */
package com.android.media.fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.android.theme.ThemeDimens

internal class BelowHeaderConstraints(
    private val header: ConstrainedLayoutReference,
    private val dimens: ThemeDimens,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        configureBelowHeader(scope)
    }

    private fun configureBelowHeader(state: ConstrainScope) {
        // The bottom edge meets the header's top, separated by the theme's content gap.
        state.bottom.linkTo(header.top, margin = dimens.contentGap())
        state.start.linkTo(state.parent.start, margin = dimens.horizontalPadding)
        state.end.linkTo(state.parent.end, margin = dimens.horizontalPadding)
        state.width = Dimension.fillToConstraints
        state.height = Dimension.wrapContent
    }
}

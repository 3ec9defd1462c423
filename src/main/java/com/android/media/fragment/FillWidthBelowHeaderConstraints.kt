/*
 * Constraint block that puts an element's bottom against the header's top with no gap, insets it
 * from both parent sides by the horizontal padding and stretches it to that width.
 */
package com.android.media.fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.android.theme.ThemeDimens

internal class FillWidthBelowHeaderConstraints(
    private val header: ConstrainedLayoutReference,
    private val dimens: ThemeDimens,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        fillWidthBelowHeader(scope)
    }

    private fun fillWidthBelowHeader(state: ConstrainScope) {
        state.bottom.linkTo(header.top)
        state.start.linkTo(state.parent.start, margin = dimens.horizontalPadding)
        state.end.linkTo(state.parent.end, margin = dimens.horizontalPadding)
        // Height is left unset here, so the library default applies.
        state.width = Dimension.fillToConstraints
    }
}

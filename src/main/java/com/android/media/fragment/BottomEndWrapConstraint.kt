/*
 * Applied to a ConstraintLayout scope, places the element just above likeRef and against the
 * parent's end, both spaced by the theme margin, with width wrapping its content.
 */
package com.android.media.fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.android.theme.ThemeDimens

internal class BottomEndWrapConstraint(
    private val likeRef: ConstrainedLayoutReference,
    private val themeDimens: ThemeDimens
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(likeRef.top, margin = themeDimens.margin())
        scope.end.linkTo(scope.parent.end, margin = themeDimens.margin())
        scope.width = Dimension.wrapContent
    }
}

/*
 * Same layout rule as BottomEndWrapConstraint: the element sits above likeRef's top and at the
 * parent's end, with theme margins, and its width wraps its content.
 */
package com.android.media.fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.android.theme.ThemeDimens

internal class BottomEndWrapConstraintAlt(
    private val likeRef: ConstrainedLayoutReference,
    private val themeDimens: ThemeDimens
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(likeRef.top, margin = themeDimens.margin())
        scope.end.linkTo(scope.parent.end, margin = themeDimens.margin())
        scope.width = Dimension.wrapContent
    }
}

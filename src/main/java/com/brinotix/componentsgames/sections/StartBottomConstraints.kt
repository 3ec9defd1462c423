/*
 * Anchors an element to the parent's bottom-start corner with E2 and F2 margins, leaving its size
 * at the default wrap-content dimensions.
 */
package com.brinotix.componentsgames.sections

import androidx.constraintlayout.compose.ConstrainScope
import com.android.theme.ThemeDimens

internal class StartBottomConstraints(
    private val dimens: ThemeDimens
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start, margin = dimens.E2())
            bottom.linkTo(parent.bottom, margin = dimens.F2())
        }
    }
}

/*
 * Links all four edges of a constrained composable to its parent's, centring it between them on
 * both axes.
 */
package com.android.componentscore.images

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentConstrainFunction : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
